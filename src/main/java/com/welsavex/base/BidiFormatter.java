/*
 * Wraps text so it keeps its own direction when shown inside a left-to-right or right-to-left
 * context. wrap picks the text's direction with the default heuristic. When that direction differs
 * from the context, it encloses the text in a Unicode embedding (U+202A or U+202B, closed by
 * U+202C). It also adds a left-to-right or right-to-left mark before and after when the text's
 * start or end would otherwise run into the surrounding text. entryDirection and exitDirection
 * supply the start and end directions by scanning Java directionality classes with a
 * DirectionScanner.
 */
package com.welsavex.base;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LEFT_TO_RIGHT_MARK;
    public static final String RIGHT_TO_LEFT_MARK;
    public static final BidiFormatter LTR_INSTANCE;
    public static final BidiFormatter RTL_INSTANCE;
    public final boolean rtlContext;

    static {
        DirectionHeuristic defaultHeuristic = SharedOptions.DEFAULT;
        // U+200E and U+200F, the Unicode left-to-right and right-to-left marks.
        LEFT_TO_RIGHT_MARK = Character.toString((char) 8206);
        RIGHT_TO_LEFT_MARK = Character.toString((char) 8207);
        LTR_INSTANCE = new BidiFormatter(false);
        RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean rtlContext) {
        DirectionHeuristic ltrHeuristic = SharedOptions.LTR;
        this.rtlContext = rtlContext;
    }

    // Direction at the start of the text: 1 for right-to-left, -1 for left-to-right, 0 if unknown.
    public static int entryDirection(CharSequence charSequence) {
        DirectionScanner scanner = new DirectionScanner(charSequence);
        scanner.index = 0;
        int firstEmbeddingLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            int index = scanner.index;
            // Stops at the end of the text, or once a non-control character has been seen inside
            // an embedding, which records that embedding's depth.
            if (index >= scanner.length || firstEmbeddingLevel != 0) {
                break;
            }
            CharSequence text = scanner.text;
            byte directionality;
            scanner.lastChar = text.charAt(index);
            if (Character.isHighSurrogate(scanner.lastChar)) {
                int codePoint = Character.codePointAt(text, scanner.index);
                int current = scanner.index;
                scanner.index = Character.charCount(codePoint) + current;
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                char lastChar = scanner.lastChar;
                // Characters below 1792 are looked up in a precomputed table; higher ones ask
                // Character.getDirectionality.
                if (lastChar < (char) 1792) {
                    directionality = DirectionScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // Values are Java directionality classes: 0 left-to-right, 1 and 2 right-to-left, 9
            // boundary neutral (skipped), 14 and 15 LRE/LRO, 16 and 17 RLE/RLO, 18 PDF. A strong
            // character outside any embedding decides the answer at once.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Any other character keeps the scan going at depth 0 but ends it inside an embedding.
            // For example, with RLE then 'a', the RLE sets depth 1 and direction 1, 'a' sets
            // firstEmbeddingLevel to 1, and the method returns 1.
            firstEmbeddingLevel = embeddingLevel;
        }
        if (firstEmbeddingLevel != 0) {
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // If a PDF cleared the direction, walk back from the stop point to find the opener at
            // the recorded depth; PDFs seen backwards deepen the level and openers reduce it.
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstEmbeddingLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    // Direction at the end of the text: 1 for right-to-left, -1 for left-to-right, 0 if unknown.
    public static int exitDirection(CharSequence charSequence) {
        DirectionScanner scanner = new DirectionScanner(charSequence);
        // Scans backwards from the end, so a PDF raises the level and an opener lowers it.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        scan: while (true) {
            // Each restart of the outer loop records, in lastNonEmptyLevel, the embedding depth of
            // the rightmost content character found so far, and the answer is the opener at that
            // depth. For example, with 'abc', RLE, a Hebrew letter, PDF: the PDF sets depth 1, the
            // Hebrew letter restarts the loop with lastNonEmptyLevel 1, and the RLE at depth 1
            // returns 1.
            int lastNonEmptyLevel = embeddingLevel;
            while (scanner.index > 0) {
                byte directionality = scanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue scan;
                }
            }
            // Returns 0 when the scan reaches the start without a decision, as for empty or
            // all-neutral text.
            return 0;
        }
    }

    public final SpannableStringBuilder wrap(CharSequence charSequence) {
        DirectionHeuristic heuristic = SharedOptions.DEFAULT;
        // Null input gives null rather than an empty builder.
        if (charSequence == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean startIsRtl = (isRtl ? SharedOptions.RTL : SharedOptions.LTR).isRtl(charSequence, charSequence.length());
        String suffix = "";
        // In a left-to-right context an LRM is prefixed when the text starts right-to-left; in a
        // right-to-left context an RLM is prefixed when it starts left-to-right. Otherwise nothing
        // is prefixed.
        spannableStringBuilder.append(!this.rtlContext && (startIsRtl || entryDirection(charSequence) == 1) ? LEFT_TO_RIGHT_MARK : this.rtlContext && (!startIsRtl || entryDirection(charSequence) == -1) ? RIGHT_TO_LEFT_MARK : "");
        // Text whose direction differs from the context is embedded with RLE or LRE and closed
        // with PDF, so its characters are laid out as one run.
        if (isRtl != this.rtlContext) {
            spannableStringBuilder.append(isRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean endIsRtl = (isRtl ? SharedOptions.RTL : SharedOptions.LTR).isRtl(charSequence, charSequence.length());
        // The suffix mirrors the prefix, using exitDirection for the end of the text.
        if (!this.rtlContext && (endIsRtl || exitDirection(charSequence) == 1)) {
            suffix = LEFT_TO_RIGHT_MARK;
        } else if (this.rtlContext && (!endIsRtl || exitDirection(charSequence) == -1)) {
            suffix = RIGHT_TO_LEFT_MARK;
        }
        spannableStringBuilder.append(suffix);
        return spannableStringBuilder;
    }
}
