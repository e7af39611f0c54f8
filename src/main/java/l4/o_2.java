/*
 * A descriptor whose real target is built lazily. The constructor stores the supplied function
 * inside a Kotlin Lazy, and every SerialDescriptor method first resolves that target through
 * original() and then forwards the call. Nothing is built until a member is first queried, so the
 * target may be one that cannot yet be constructed when this object is created.
 */
package l4;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Alias of the descriptor that kotlinx.serialization.json's private defer(...) returns (the
 * library's class is private): a SerialDescriptor that hands on to the one the function gives, made on first use.
 */
public final class o_2 implements SerialDescriptor {
    private final Lazy original;

    public o_2(Function0 deferred) {
        // LazyKt.lazy uses the synchronized mode, so the function runs at most once even under
        // concurrent first access, and later calls reuse its result. If the function throws, the
        // next access runs it again.
        this.original = LazyKt.lazy(deferred);
    }

    private SerialDescriptor original() {
        // The cast throws ClassCastException if the function returns something other than a
        // SerialDescriptor.
        return (SerialDescriptor) original.getValue();
    }

    @Override
    public String getSerialName() {
        return original().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return original().getKind();
    }

    @Override
    public boolean isNullable() {
        return original().isNullable();
    }

    @Override
    public boolean isInline() {
        return original().isInline();
    }

    @Override
    public int getElementsCount() {
        return original().getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original().isElementOptional(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original().getAnnotations();
    }
}
