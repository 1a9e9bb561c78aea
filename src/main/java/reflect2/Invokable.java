/*
 * Wraps a reflected Method or Constructor behind one generic type, with T as the declaring type
 * and R as the result type. It exposes parameters, exception types and the return type as Guava
 * TypeTokens. The member goes to the DataCache superclass, and each subclass supplies the
 * reflective details through the abstract getters and invokeImpl. invoke passes the arguments
 * through ThermalManager.copyArgs and delegates to invokeImpl. returning and returningToken narrow
 * R only after checking the declared return type.
 */
package reflect2;

import app.annotations.DocMarkerB;
import callmarker.CallMarker;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.TypeToken;
import com.google.common.reflect.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;

import common.ThermalManager;
import marker.Marker;

/**
 * Typed wrapper around a {@link Method} or a {@link Constructor}.<br/>
 * The <strong>declaring</strong> type is represented as {@code T} and the <strong>return</strong> type as {@code R}.
 */
@Marker
public abstract class Invokable<T, R>
    extends DataCache
    implements GenericDeclaration {

    /**
     * The intersection bound accepts only members that are both an AccessibleObject and a Member,
     * such as a Method or a Constructor.
     */
    public <M extends AccessibleObject & Member> Invokable(M member) {
        super(member);
    }

    /** Returns {@code Invokable} of a {@code method}. */
    public static Invokable<?, Object> ofMethod(Method method) {
        // The declaring type is unknown statically, hence the wildcard, and a method's result type
        // starts as Object until narrowed with returning.
        return new MethodInvokable<>(method);
    }

    /** Returns {@code Invokable} of a {@code constructor}. */
    public static <T> Invokable<T, T> ofConstructor(Constructor<T> constructor) {
        // A constructor yields an instance of its own class, so T serves as both the declaring and
        // the result type.
        return new ConstructorInvokable<T>(constructor);
    }

    @SuppressWarnings("unchecked") // The declaring class is T's raw class, which is a Class<? super T>
    @Override
    public final Class<? super T> getDeclaringClass() {
        return (Class<? super T>) super.getDeclaringClass();
    }

    /**
     * Returns the parameters of this method or constructor, each with its index, type and annotations.
     */
    public final ImmutableList<Parameter> getParameters() {
        // annotations is indexed by the same position as the generic types, so both arrays must
        // line up one entry per declared parameter.
        Type[] parameterTypes = getGenericParameterTypes();

        Annotation[][] annotations = getParameterAnnotations();
        ImmutableList.Builder<Parameter> builder = ImmutableList.builder();
        for (int i = 0; i < parameterTypes.length; i++) {
            // Each Parameter records this invokable, its zero-based position, its generic type as
            // a TypeToken and its annotations.
            builder.add(new Parameter(this, i, TypeToken.of(parameterTypes[i]), annotations[i]));
        }
        return builder.build();
    }

    /** Returns the exception types declared by this method or constructor. */
    public final ImmutableList<TypeToken<? extends Throwable>> getExceptionTypes() {
        ImmutableList.Builder<TypeToken<? extends Throwable>> builder = ImmutableList.builder();

        Type[] exceptionTypes = getGenericExceptionTypes();
        for (Type exceptionType : exceptionTypes) {
            @SuppressWarnings("unchecked") // only exception types are declared
            TypeToken<? extends Throwable> exceptionTypeToken = (TypeToken<? extends Throwable>) TypeToken.of(exceptionType);
            builder.add(exceptionTypeToken);
        }
        return builder.build();
    }

    /** Returns the return type of this method or constructor. */
    @SuppressWarnings("unchecked")
    public final TypeToken<? extends R> getReturnType() {
        // For constructors this is the declaring class, parameterized by its own type variables
        // when it has any.
        return (TypeToken<? extends R>) TypeToken.of(getGenericReturnType());
    }

    /**
     * Invokes on {@code receiver} with the given arguments and casts the result to {@code R}.
     */
    @CallMarker
    public final R invoke(@DocMarkerB T receiver, Object... args) throws InvocationTargetException, IllegalAccessException {
        Object[] copyOfArgs = ThermalManager.copyArgs(args);
        // Because of erasure, this cast to R checks nothing at run time. A wrong R surfaces as a
        // ClassCastException where the caller uses the result. Exceptions thrown by the target
        // arrive wrapped in InvocationTargetException.
        return (R) invokeImpl(receiver, copyOfArgs);
    }

    /**
     * Narrows the return type to {@code returnType}.
     */
    public final <R1 extends R> Invokable<T, R1> returning(Class<R1> returnType) {
        // For a method declared to return String, returning(CharSequence.class) passes and
        // returning(Integer.class) throws IllegalArgumentException.
        return returningToken(TypeToken.of(returnType));
    }

    /**
     * Narrows the return type to {@code returnType}; throws if it is not a supertype of the known return type.
     */
    public final <R1 extends R> Invokable<T, R1> returningToken(TypeToken<R1> returnType) {
        // The requested type must be the declared return type or one of its supertypes, which
        // makes the unchecked cast below sound.
        if (!returnType.isSupertypeOf(getReturnType())) {
            throw new IllegalArgumentException("Invokable is known to return " + getReturnType() + ", not " + returnType);
        }
        @SuppressWarnings("unchecked") // guarded by previous check
        Invokable<T, R1> ret = (Invokable<T, R1>) this;
        return ret;
    }

    @SuppressWarnings("unchecked")
    @Override
    public TypeToken<T> getOwnerType() {
        // Built from the raw declaring class, so the token carries no type arguments.
        return (TypeToken<T>) TypeToken.of(getDeclaringClass());
    }

    public abstract boolean isOverridable();

    public abstract boolean isVarArgs();

    /**
     * Takes the receiver and the argument array. Constructors ignore the receiver.
     */
    public abstract Object invokeImpl(@DocMarkerB Object receiver, Object[] args) throws InvocationTargetException, IllegalAccessException;

    public abstract Type[] getGenericParameterTypes();

    public abstract Type[] getGenericExceptionTypes();

    public abstract Annotation[][] getParameterAnnotations();

    public abstract Type getGenericReturnType();

    /** Invokable with a {@link Method} */
    public static class MethodInvokable<T> extends Invokable<T, Object> {

        public final Method method;

        public MethodInvokable(Method method) {
            super(method);
            this.method = method;
        }

        @Override
        public final Object invokeImpl(@DocMarkerB Object receiver, Object[] args) throws InvocationTargetException, IllegalAccessException {
            // Method.invoke ignores the receiver for static methods. It throws
            // IllegalAccessException for members that are not accessible from here unless
            // setAccessible was called.
            return method.invoke(receiver, args);
        }

        @Override
        public Type getGenericReturnType() {
            return method.getGenericReturnType();
        }

        @Override
        public Type[] getGenericParameterTypes() {
            return method.getGenericParameterTypes();
        }

        @Override
        public Type[] getGenericExceptionTypes() {
            return method.getGenericExceptionTypes();
        }

        @Override
        public final Annotation[][] getParameterAnnotations() {
            return method.getParameterAnnotations();
        }

        @Override
        public final TypeVariable<?>[] getTypeParameters() {
            return method.getTypeParameters();
        }

        @Override
        public final boolean isOverridable() {
            // A public method in a final class gives false, as does any private, static or final
            // method.
            return !(isPrivate() || isStatic() || isFinal() || Modifier.isFinal(getDeclaringClass().getModifiers()));
        }

        @Override
        public final boolean isVarArgs() {
            return method.isVarArgs();
        }
    }

    /** Invokable with a {@link Constructor}. */
    public static class ConstructorInvokable<T> extends Invokable<T, T> {

        public final Constructor<?> constructor;

        public ConstructorInvokable(Constructor<?> constructor) {
            super(constructor);
            this.constructor = constructor;
        }

        @Override
        public final Object invokeImpl(@DocMarkerB Object receiver, Object[] args) throws InvocationTargetException, IllegalAccessException {
            try {
                // The receiver is ignored. For an inner class constructor, args must start with
                // the enclosing instance.
                return constructor.newInstance(args);
            } catch (InstantiationException e) {
                // InstantiationException, raised for example when the class is abstract, is
                // rethrown unchecked so invokeImpl keeps its declared exceptions.
                throw new RuntimeException(constructor + " failed.", e);
            }
        }

        @Override
        public Type getGenericReturnType() {
            Class<? super T> type = getDeclaringClass();

            TypeVariable<?>[] typeParams = type.getTypeParameters();
            // A declaring class Box<A, B> yields the parameterized type Box<A, B>; a non-generic
            // class yields the class itself.
            if (typeParams.length > 0) {
                return Types.newParameterizedType(type, typeParams);
            } else {
                return type;
            }
        }

        @Override
        public Type[] getGenericParameterTypes() {
            Type[] types = constructor.getGenericParameterTypes();
            // The generic parameter list may or may not include the implicit enclosing-instance
            // parameter. It is dropped only when the generic and raw lists have the same length
            // and the first raw type is the enclosing class. For Inner(String) inside Outer, raw
            // [Outer, String] and generic [Outer, String] become [String], while generic [String]
            // is returned as is.
            if (types.length > 0 && needsOuterInstance()) {
                Class<?>[] rawParamTypes = constructor.getParameterTypes();
                if (types.length == rawParamTypes.length && rawParamTypes[0] == getDeclaringClass().getEnclosingClass()) {
                    return Arrays.copyOfRange(types, 1, types.length);
                }
            }
            return types;
        }

        @Override
        public Type[] getGenericExceptionTypes() {
            return constructor.getGenericExceptionTypes();
        }

        @Override
        public final Annotation[][] getParameterAnnotations() {
            return constructor.getParameterAnnotations();
        }

        @Override
        public final TypeVariable<?>[] getTypeParameters() {
            // Class type variables come first, then the constructor's own. For class Foo<T> with
            // constructor <U> Foo(U u), the result is [T, U].
            TypeVariable<?>[] declaredByClass = getDeclaringClass().getTypeParameters();
            TypeVariable<?>[] declaredByConstructor = constructor.getTypeParameters();
            TypeVariable<?>[] result = new TypeVariable<?>[declaredByClass.length + declaredByConstructor.length];
            System.arraycopy(declaredByClass, 0, result, 0, declaredByClass.length);
            System.arraycopy(declaredByConstructor, 0, result, declaredByClass.length, declaredByConstructor.length);
            return result;
        }

        @Override
        public final boolean isOverridable() {
            // Constructors are never inherited or overridden.
            return false;
        }

        @Override
        public final boolean isVarArgs() {
            return constructor.isVarArgs();
        }

        /**
         * True when the declaring class needs an enclosing instance, which then occupies the first
         * raw constructor parameter. A static nested class or a top-level class gives false.
         */
        private boolean needsOuterInstance() {
            Class<?> declaringClass = constructor.getDeclaringClass();
            if (declaringClass.getEnclosingConstructor() != null) {
                // Local and anonymous classes in a constructor.
                return true;
            }
            Method enclosingMethod = declaringClass.getEnclosingMethod();
            if (enclosingMethod != null) {
                // Local and anonymous classes in a static/instance method
                return !Modifier.isStatic(enclosingMethod.getModifiers());
            }
            // Regular inner classes
            return declaringClass.getEnclosingClass() != null && !Modifier.isStatic(declaringClass.getModifiers());
        }
    }
}
