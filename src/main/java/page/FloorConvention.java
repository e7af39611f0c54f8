package page;

/** How floors are numbered in articles: British (ground floor, 1st floor) or American (1st floor, 2nd floor). */
public enum FloorConvention {
    GB,
    US
}
