/*
 * Implements the shared part of SubscriberInfo for one subscriber class. It stores the class, the
 * superclass flag and an optional class for superclass info. It turns a method name and event type
 * into an EventBus SubscriberMethod by reflection. Subclasses supply getSubscriberMethods, and
 * IndexedSubscriberInfo does so through findDeclaredSubscriberMethod.
 */
package subscriber;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class BaseSubscriberInfo implements SubscriberInfo {
    private final Class subscriberClass;
    private final Class<? extends SubscriberInfo> superSubscriberInfoClass;
    private final boolean checkSuperclass;

    public BaseSubscriberInfo(Class subscriberClass, Class<? extends SubscriberInfo> superSubscriberInfoClass, boolean checkSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    /**
     * Defaults to priority 0 and non-sticky delivery.
     */
    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode) {
        return this.findDeclaredSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }


    @Override
    public Class getSubscriberClass() {
        return this.subscriberClass;
    }


    @Override
    public boolean shouldCheckSuperclass() {
        return this.checkSuperclass;
    }


    /**
     * Creates a fresh instance on every call through the class's no-argument constructor;
     * instantiation failures are rethrown unchecked.
     */
    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        if (this.superSubscriberInfoClass == null) {
            return null;
        } else {
            try {
                return this.superSubscriberInfoClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public SubscriberMethod createPostingSubscriberMethod(String methodName, Class<?> eventType) {
        return this.findDeclaredSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    /**
     * getDeclaredMethod searches only methods declared on subscriberClass itself, private ones
     * included, taking exactly one parameter of type eventType. Inherited handlers are not found
     * here, and a miss becomes an EventBusException carrying the cause.
     */
    public SubscriberMethod findDeclaredSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        try {
            Method method = this.subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            throw new EventBusException("Could not find subscriber method in " + this.subscriberClass + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
