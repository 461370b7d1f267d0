/*
 * Encodes and decodes the binary chunk frame; toFrame and parse handle the same four fields in the
 * same order.
 */
package co.quatero.droidvault.network

import java.nio.ByteBuffer

/**
 * Layout of the binary frames that carry a file's bytes between its FileStart and FileEnd:
 * the transferId's length in UTF-8 bytes (2 bytes, big-endian), the transferId, the chunk's index
 * counted from 0 (4 bytes, big-endian), then the chunk's bytes. The phone writes it
 * ([toFrame], sent with DroidVaultClient.sendBinaryChunk) and the PC reads it ([parse]).
 */
class FileChunk(val transferId: String, val index: Int, val data: ByteArray) {
    fun toFrame(): ByteBuffer {
        val id = transferId.toByteArray(Charsets.UTF_8)
        // Example: id "ab", index 5 and 3 data bytes give 2 + 2 + 4 + 3 = 11 bytes.
        val frame = ByteBuffer.allocate(2 + id.size + 4 + data.size)
        frame.putShort(id.size.toShort()).put(id).putInt(index).put(data)
        // flip sets the limit to the bytes written and the position back to 0.
        frame.flip()
        return frame
    }

    companion object {
        @JvmStatic
        fun parse(frame: ByteBuffer): FileChunk {
            // The mask reads the length as unsigned, so 40,000, written as a negative short, comes
            // back as 40,000. A frame shorter than its fields throws BufferUnderflowException.
            val id = ByteArray(frame.getShort().toInt() and 0xFFFF)
            frame.get(id)
            val index = frame.getInt()
            val data = ByteArray(frame.remaining())
            frame.get(data)
            return FileChunk(String(id, Charsets.UTF_8), index, data)
        }
    }
}
