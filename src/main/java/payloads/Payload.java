/*
 * A payload class that declares no fields or methods.
 */
package payloads;

public final class Payload {
}
