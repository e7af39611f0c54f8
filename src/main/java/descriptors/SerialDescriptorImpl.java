/*
 * Exposes a kotlinx serialization class descriptor through a Java class of its own. The
 * constructor unwraps the StructureKind and SerialDescriptorBuilder holders into the library's
 * values and builds the real descriptor from them. Every SerialDescriptor query then reads that
 * descriptor. Equality, hashing and toString also go to it, so a wrapper and the descriptor it
 * holds follow the library's rules.
 */
package descriptors;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** Alias of kotlinx.serialization.descriptors.SerialDescriptorImpl (final in the library): a SerialDescriptor that hands on to one. */
public final class SerialDescriptorImpl implements SerialDescriptor {
    public final kotlinx.serialization.descriptors.SerialDescriptorImpl descriptor;

    /**
     * elementsCount and typeParameters go through as given, while the element data come from the
     * library builder held in builder.builder.
     */
    public SerialDescriptorImpl(String serialName, StructureKind kind, int elementsCount, List<SerialDescriptor> typeParameters, SerialDescriptorBuilder builder) {
        this.descriptor = new kotlinx.serialization.descriptors.SerialDescriptorImpl(serialName, kind.kind, elementsCount, typeParameters, builder.builder);
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public boolean isNullable() {
        return descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return descriptor.isInline();
    }

    @Override
    public int getElementsCount() {
        return descriptor.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return descriptor.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return descriptor.getAnnotations();
    }

    @Override
    public boolean equals(Object other) {
        // A wrapper argument is unwrapped first, so two wrappers over equal descriptors compare
        // equal; any other object is handed to the library's equals unchanged.
        return descriptor.equals(other instanceof SerialDescriptorImpl ? ((SerialDescriptorImpl) other).descriptor : other);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which also compares the held descriptors.
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        return descriptor.toString();
    }
}
