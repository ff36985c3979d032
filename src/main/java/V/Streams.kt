// The byte source and sink that the caller hands in.
package V

/** A byte source. */
interface b_2 {
    /** Reads up to length bytes into buffer at offset and returns how many it read. */
    fun read(buffer: ByteArray, offset: Int, length: Int): Int
}

/** A byte sink. */
interface c_2 {
    /**
     * Writes length bytes from buffer starting at offset; unlike read, it reports no count.
     */
    fun write(buffer: ByteArray, offset: Int, length: Int)
}
