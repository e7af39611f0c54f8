package app.ui.fragment;

/** Has no members. It is the type of DonateFragment.Companion. */
public final class DonateFragmentCompanion {}
