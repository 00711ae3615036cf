/*
 * Three match outcomes; declaration order gives PERFECT ordinal 0 and DONT_MATCH ordinal 2.
 */
package matcher;

public enum MatchResult {
    PERFECT,
    MATCH,
    DONT_MATCH
}
