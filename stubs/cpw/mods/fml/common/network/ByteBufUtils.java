// Stand-in for Forge 1.7.10: UTF-8 strings, length first.
package cpw.mods.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {

  public static void writeUTF8String(ByteBuf to, String string) {
    byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
    // Forge writes the length as a varint; this writes a fixed four-byte int.
    to.writeInt(bytes.length);
    to.writeBytes(bytes);
  }

  public static String readUTF8String(ByteBuf from) {
    byte[] bytes = new byte[from.readInt()];
    from.readBytes(bytes);
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
