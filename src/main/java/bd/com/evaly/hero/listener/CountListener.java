/*
 * Callback that passes one integer size back to its caller.
 */
package bd.com.evaly.hero.listener;

public interface CountListener {
    void count(int size);
}
