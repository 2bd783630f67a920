/*
 * Signals undecodable input as an unchecked IllegalArgumentException that carries a message.
 */
package serial

class DecodingException(message: String) : IllegalArgumentException(message)
