package subscriber;

import subscription.SubscribedMethod;

public interface SubscriberInfo {
    /**
     * 获取SubscriberInfo订阅者的类型。
     */
    Class<?> getSubscriberClass();


    SubscribedMethod[] getSubscriberMethods();

    /**
     * Null when no separate info exists for the superclass.
     */
    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();
}
