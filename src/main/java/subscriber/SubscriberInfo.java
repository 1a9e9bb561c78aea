/*
 * Describes one subscriber class: its handler methods, whether superclasses are scanned, and
 * optional info for the superclass.
 */
package subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberInfo {
    /**
     * 获取SubscriberInfo订阅者的类型。
     */
    Class<?> getSubscriberClass();


    SubscriberMethod[] getSubscriberMethods();

    SubscriberInfo getSuperSubscriberInfo();

    boolean shouldCheckSuperclass();
}
