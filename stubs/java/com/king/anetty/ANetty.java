// Replacement for ANetty (com.king.anetty): a TCP client on Netty with UTF-8 string decoding; callbacks on the main thread.
package com.king.anetty;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.concurrent.DefaultThreadFactory;

public class ANetty implements Netty {
    public static final String TAG = "ANetty";
    private static final EventLoopGroup GROUP = new NioEventLoopGroup(1, new DefaultThreadFactory("anetty", true));
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Bootstrap mBootstrap;
    private Channel mChannel;
    private OnConnectListener mOnConnectListener;
    private OnSendMessageListener mOnSendMessageListener;

    /**
     * isDebug is ignored here, while ANetty adds Netty's LoggingHandler to the pipeline when it is
     * true.
     */
    public ANetty(OnChannelHandler handler, boolean isDebug) {
        mBootstrap = new Bootstrap().group(GROUP).channel(NioSocketChannel.class).handler(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new StringEncoder(StandardCharsets.UTF_8), new StringDecoder(StandardCharsets.UTF_8),
                        new SimpleChannelInboundHandler<String>() {
                            @Override
                            protected void channelRead0(ChannelHandlerContext ctx, String msg) {
                                MAIN.post(() -> handler.onMessageReceived(ctx, msg));
                            }

                            @Override
                            public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                MAIN.post(() -> handler.onExceptionCaught(ctx, cause));
                            }
                        });
            }
        });
    }

    /** Does nothing while a connection is open or opening; onSuccess/onFailed follow. */
    @Override
    public void connect(String host, int port) {
        if (isOpen()) return;
        ChannelFuture future = mBootstrap.connect(host, port);
        mChannel = future.channel();
        future.addListener(f -> MAIN.post(() -> {
            if (mOnConnectListener == null) return;
            if (f.isSuccess()) mOnConnectListener.onSuccess();
            else mOnConnectListener.onFailed();
        }));
    }

    /** Writes msg (String or ByteBuf); not connected gives onSendMessage(msg, false). */
    @Override
    public void sendMessage(Object msg) {
        if (!isConnected()) {
            MAIN.post(() -> mOnSendMessageListener.onSendMessage(msg, false));
            return;
        }
        mChannel.writeAndFlush(msg).addListener(f -> MAIN.post(() -> mOnSendMessageListener.onSendMessage(msg, f.isSuccess())));
    }

    @Override
    public void setOnConnectListener(OnConnectListener listener) {
        mOnConnectListener = listener;
    }

    @Override
    public void setOnSendMessageListener(OnSendMessageListener listener) {
        mOnSendMessageListener = listener;
    }

    @Override
    public boolean isConnected() {
        return mChannel != null && mChannel.isActive();
    }

    @Override
    public boolean isOpen() {
        return mChannel != null && mChannel.isOpen();
    }

    @Override
    public void disconnect() {
        if (mChannel != null) mChannel.disconnect();
    }

    @Override
    public void close() {
        if (mChannel != null) mChannel.close();
    }
}
