// Stand-in for the Flutter engine's io.flutter.embedding.engine.dart.DartExecutor (the engine is a
// host program that no registry serves). With no Dart VM here, it is an in-process pipe: what the
// platform side sends goes to the handlers registered on getDartSide(), and back.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
  private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
  private final DartExecutor peer;

  public DartExecutor() {
    this.peer = new DartExecutor(this);
  }

  private DartExecutor(DartExecutor peer) {
    this.peer = peer;
  }

  /** The other end of the pipe, where the Dart side sends and registers its handlers. */
  public BinaryMessenger getDartSide() {
    return peer;
  }

  @Override
  public void send(String channel, ByteBuffer message, BinaryReply callback) {
    BinaryMessageHandler handler = peer.handlers.get(channel);
    if (handler == null) {
      if (callback != null) {
        callback.reply(null);
      }
      return;
    }
    handler.onMessage(message, reply -> {
      if (callback != null) {
        callback.reply(reply);
      }
    });
  }

  @Override
  public void setMessageHandler(String channel, BinaryMessageHandler handler) {
    if (handler == null) {
      handlers.remove(channel);
    } else {
      handlers.put(channel, handler);
    }
  }
}
