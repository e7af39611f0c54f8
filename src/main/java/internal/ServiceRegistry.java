/*
 * Builds a static list of service providers once, when the class loads. A single DefaultProvider
 * is wrapped in an iterator, passed through a constrained sequence and collected into the list.
 * Any failure while creating it is rethrown as a ServiceConfigurationError.
 */
package internal;

import iterators.IteratorSource;

import sequences.ConstrainedSequence;
import sequences.SequencesKt;

import provider.DefaultProvider;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
    public static final List services;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new DefaultProvider()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        services = SequencesKt.toList(new ConstrainedSequence(new IteratorSource(2, it)));
    }
}
