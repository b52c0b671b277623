package app.core;

/** How an SVG viewBox is aligned in its viewport (the preserveAspectRatio values). */
public enum AspectAlign {
    /**
     * Names are spelled as the SVG keywords, so name() gives each keyword.
     */
    none,
    xMinYMin,
    xMidYMin,
    xMaxYMin,
    xMinYMid,
    xMidYMid,
    xMaxYMid,
    xMinYMax,
    xMidYMax,
    xMaxYMax
}
