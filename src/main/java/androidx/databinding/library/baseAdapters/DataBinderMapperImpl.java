package androidx.databinding.library.baseAdapters;

import databinding.DataBinderMapper;

/**
 * Stands in for the base-adapters mapper of databinding-runtime (androidx.databinding:
 * databinding-adapters), which the registry doesn't serve. That module binds no layouts of its
 * own, so it adds nothing to the inherited DataBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
