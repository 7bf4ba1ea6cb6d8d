/*
 * Server-to-client message carrying submitted card indexes as raw 4-byte ints with no length
 * prefix; on arrival the client handler overwrites CAHCachedData.indexesSubmitted with the
 * received array.
 */
package mc.Mitchellbrine.cah.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import mc.Mitchellbrine.cah.client.CAHCachedData;

public class IndexPacket implements IMessage, IMessageHandler<IndexPacket, IMessage> {

    public IndexPacket() {}

    public int[] indexes;

    public IndexPacket(int[] array) {
        this.indexes = array;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Each index is written as a 4-byte int
        this.indexes = new int[buf.readableBytes() / 4];
        if (buf.readableBytes() > 0) {
            int iter = 0;
            // Reads ints until the buffer is empty, so the message length sets the count: 12
            // readable bytes give an array of three.
            while (buf.readableBytes() > 0) {
                this.indexes[iter] = buf.readInt();
                iter++;
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        for (int integer : this.indexes) {
            buf.writeInt(integer);
        }
    }

    @Override
    public IMessage onMessage(IndexPacket message, MessageContext ctx) {
        // Replaces the whole cached array rather than merging into it.
        CAHCachedData.indexesSubmitted = message.indexes;
        return null;
    }
}
