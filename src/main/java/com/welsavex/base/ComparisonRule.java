/*
 * Defines a protobuf-lite message for one comparison rule: a comparison type, a value, upper and
 * lower bounds and a negation flag, with bitField0_ recording which optional fields were set. The
 * GeneratedMessageLite base drives it through dynamicMethod, which hands out new instances, a
 * builder, the field schema, the shared default instance and a lazily built parser. The fields are
 * only read here.
 */
package com.welsavex.base;

public final class ComparisonRule extends GeneratedMessageLite {
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private int comparisonType_;
    private String value_ = "";
    private String upperBound_ = "";
    private String lowerBound_ = "";
    private boolean negated_;

    private static final ComparisonRule DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered with the base class once, when the class
        // loads, before any parsing needs it.
        DEFAULT_INSTANCE = new ComparisonRule();
        GeneratedMessageLite.registerDefaultInstance(ComparisonRule.class, DEFAULT_INSTANCE);
    }

    public static ComparisonRule getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The requested operation number is first translated through OrdinalMap, so the case
        // labels are mapped values, not the raw argument; a mapped value outside 1 to 6 reaches
        // throw null, which raises a NullPointerException.
        switch (OrdinalMap.ordinalMap[method - 1]) {
            case 1:
                // new mutable instance
                return new ComparisonRule();
            case 2:
                // new builder
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                // message info
                Object[] objArr = new Object[]{
                    "", "",
                    ComparisonType.getVerifier(),
                    "", "", "", "",
                };
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // lazily created parser
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile field lets the unlocked first read see a
                // fully built parser, and the second read under the class lock keeps two threads
                // from each creating one.
                if (parser == null) {
                    synchronized (ComparisonRule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(6);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final ComparisonType getComparisonType() {
        ComparisonType ct = ComparisonType.forNumber(this.comparisonType_);
        // A stored number that forNumber does not recognise yields null, which is reported as
        // UNKNOWN_COMPARISON_TYPE instead.
        return ct == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : ct;
    }

    public final String getValue() {
        return this.value_;
    }

    public final String getLowerBound() {
        return this.lowerBound_;
    }

    public final String getUpperBound() {
        return this.upperBound_;
    }

    public final boolean isNegated() {
        return this.negated_;
    }

    public final boolean hasValue() {
        // Presence bits are 1 value, 2 upper bound, 4 lower bound, 8 case flag and 16 collation
        // flag; with bitField0_ = 5, hasValue and hasLowerBound are true and hasUpperBound is
        // false.
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasLowerBound() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasUpperBound() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasCollationFlag() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasCaseFlag() {
        return (this.bitField0_ & 8) != 0;
    }
}
