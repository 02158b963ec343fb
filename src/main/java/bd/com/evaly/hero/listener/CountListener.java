package bd.com.evaly.hero.listener;

public interface CountListener {
    /**
     * Reports an int count, such as a list size, to the listener.
     */
    void count(int size);
}
