/*
 * Gives RxJava schedulers for computation, I/O and UI work through one interface.
 */
package bd.com.evaly.hero.util.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
