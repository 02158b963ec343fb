package bd.com.evaly.hero.util;

/**
 * EventBus event: an express order was cancelled.
 */
public class ExpressCancelEvent {
}
