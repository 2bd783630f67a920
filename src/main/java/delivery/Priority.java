package delivery;

/** How soon an event is to be sent; its ordinal is what the event store keeps. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
