package net.milefen;

import java.util.logging.Logger;

/** Alias of okio's JVM logger (named "okio.Okio"). */
public abstract class IoLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
