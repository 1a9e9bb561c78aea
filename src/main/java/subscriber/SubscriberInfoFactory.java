/*
 * Looks up the SubscriberInfo for a given subscriber class.
 */
package subscriber;

public interface SubscriberInfoFactory {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
