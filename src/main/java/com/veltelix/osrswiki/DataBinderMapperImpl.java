/*
 * Data binding mapper whose shown behaviour is to list the androidx base adapters mapper as its
 * one dependency.
 */
package com.veltelix.osrswiki;

import android.util.SparseIntArray;

import databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final java.util.List collectDependencies() {
    // The list is sized for exactly the one mapper added below.
    java.util.ArrayList result = new java.util.ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
