/*
 * Empty class with no members; ReportIssueActivity exposes an instance as Companion.
 */
package app.screens;

public final class Marker {}
