// Stand-in for the Play services direct executor (shrunk package j2): runs a task at once.
package j2;

import java.util.concurrent.Executor;

public enum m implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
