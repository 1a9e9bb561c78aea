/*
 * Subscriber info built from a fixed array of method descriptions, with no superclass info class.
 */
package subscriber;

import org.greenrobot.eventbus.SubscriberMethod;

public class IndexedSubscriberInfo extends BaseSubscriberInfo {
    private final SubscriberMethodInfo[] subscriberMethodInfos;

    public IndexedSubscriberInfo(Class subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodInfo[] subscriberMethodInfos) {
        super(subscriberClass, (Class) null, shouldCheckSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    /**
     * Resolves every entry again by reflection on each call, keeping array order; one missing
     * method throws EventBusException, and an empty array gives an empty result.
     */
    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = this.subscriberMethodInfos.length;
        SubscriberMethod[] methods = new SubscriberMethod[length];

        for (int i = 0; i < length; ++i) {
            SubscriberMethodInfo info = this.subscriberMethodInfos[i];
            methods[i] = this.findDeclaredSubscriberMethod(info.methodName, info.eventType, info.threadMode, info.priority, info.sticky);
        }

        return methods;
    }
}
