// Stand-in for the BidMachine SDK's executable (io.bidmachine).
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
