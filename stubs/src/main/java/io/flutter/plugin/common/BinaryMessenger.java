// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (the engine is a host
// program that no registry serves): the binary pipe between the platform side and the Dart side.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
  /** Sends a message to the other side's handler of the channel; a missing handler replies null. */
  void send(String channel, ByteBuffer message, BinaryReply callback);

  /** Handles the other side's messages on the channel; null removes the handler. */
  void setMessageHandler(String channel, BinaryMessageHandler handler);

  interface BinaryReply {
    void reply(ByteBuffer reply);
  }

  interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply);
  }

  /** Where handlers run; this stand-in runs them on the sender's thread. */
  interface TaskQueue {
  }
}
