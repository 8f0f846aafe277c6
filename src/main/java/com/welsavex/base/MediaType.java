/*
 * Parses content-type text into its full text and a flat array of parameter names and values,
 * checked against the token grammar.
 */
package com.welsavex.base;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A content type such as "text/plain; charset=utf-8": params holds the parameter names and values in turn. */
public final class MediaType {
   public final String mediaType;
   public final String[] params;

   public MediaType(String mediaType, String[] params) {
      this.mediaType = mediaType;
      this.params = params;
   }

   @Override
   public String toString() {
      return this.mediaType;
   }

   /** "type/subtype", each a run of token characters. */
   public static final Pattern typeSubtypePattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");
   /** One "; name=value" parameter; the value is a token or a quoted string. */
   public static final Pattern parameterPattern = Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

   /**
    * Parses a content type such as "text/plain; charset=utf-8". Throws IllegalArgumentException
    * when the text is not a valid media type.
    */
   public static MediaType parse(String text) {
      Matcher typeSubtype = typeSubtypePattern.matcher(text);
      // lookingAt anchors at the start but, unlike matches, allows text after the subtype.
      if (!typeSubtype.lookingAt()) {
         throw new IllegalArgumentException("No subtype found for: \"" + text + '"');
      }
      List params = new ArrayList();
      Matcher parameter = parameterPattern.matcher(text);
      int position = typeSubtype.end();
      while (position < text.length()) {
         // Limiting the region makes lookingAt start exactly where the previous match ended, so no
         // text is skipped.
         parameter.region(position, text.length());
         if (!parameter.lookingAt()) {
            throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text.substring(position) + "\" for: \"" + text + '"');
         }
         String name = parameter.group(1);
         // A lone semicolon matches with no name and adds nothing; for example "text/plain;" gives
         // no parameters.
         if (name != null) {
            // Group 2 holds a token value, and group 3 holds the inside of a quoted value without
            // its quotes.
            String value = parameter.group(2) != null ? parameter.group(2) : parameter.group(3);
            params.add(name);
            params.add(value);
         }
         position = parameter.end();
      }
      // For "text/plain; charset=utf-8" params is {charset, utf-8}; repeated names stay as
      // separate pairs.
      return new MediaType(text, (String[]) params.toArray(new String[0]));
   }
}
