// Replacement for ANetty (com.king.anetty): the client interface and its listeners.
package com.king.anetty;

import io.netty.channel.ChannelHandlerContext;

public interface Netty {
    void connect(String host, int port);

    void sendMessage(Object msg);

    void setOnConnectListener(OnConnectListener listener);

    void setOnSendMessageListener(OnSendMessageListener listener);

    boolean isConnected();

    boolean isOpen();

    void disconnect();

    void close();

    interface OnChannelHandler {
        void onMessageReceived(ChannelHandlerContext ctx, String msg);

        void onExceptionCaught(ChannelHandlerContext ctx, Throwable e);
    }

    interface OnConnectListener {
        void onSuccess();

        void onFailed();

        void onError(Exception e);
    }

    interface OnSendMessageListener {
        void onSendMessage(Object msg, boolean success);

        void onException(Throwable e);
    }
}
