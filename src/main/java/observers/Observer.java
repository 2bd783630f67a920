package observers;

/** A listener told of changes to what it watches. */
public interface Observer {
}
