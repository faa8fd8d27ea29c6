// Stand-in for ESP-Touch (com.espressif.iot.esptouch): told of each device as it answers.
package com.espressif.iot.esptouch;

public interface IEsptouchListener {
    void onEsptouchResultAdded(IEsptouchResult result);
}
