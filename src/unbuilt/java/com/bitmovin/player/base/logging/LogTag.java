/*
 * Derives a log tag from the stack frame of the first caller outside the logging classes.
 * getCallerTag walks a fresh stack trace and skips frames whose class is LogTag itself or the
 * class named by the TagSource. It formats the first remaining class name: it keeps the part after
 * the last dot and strips any suffix that the anonymous-class pattern matches. On builds below API
 * 26, it also cuts the result to 23 characters.
 */
package com.bitmovin.player.base.logging;

import com.bitmovin.player.base.internal.util.EnvironmentUtil;

import java.util.List;
import java.util.regex.Matcher;

import unnamed.ArrayUtilsKt;
import unnamed.ExceptionUtils;
import unnamed.Reflection;
import unnamed.StringUtils;
import unnamed.TagSource;

public final class LogTag {
    /**
     * Fully qualified names of the two classes whose frames are skipped when searching for the
     * caller.
     */
    private final List classTags;

    public LogTag(final TagSource tagSource) {
        super();

        this.classTags = ArrayUtilsKt.listOf(
                new String[]{
                    Reflection.factory.getOrCreateKotlinClass(LogTag.class).getQualifiedName(),
                    tagSource.getQualifiedName()
                });
    }

    private final String formatTag(StackTraceElement stackTraceElement) {
        String className = stackTraceElement.getClassName();
        // Example: a.b.PlayerFragment becomes PlayerFragment; a name with no dot is kept whole.
        String tagSuggestion = StringUtils.substringAfterLast('.', className, className);
        Matcher anonymousClassNameMatcher = ClassNamePatterns.getAnonymousClassPattern().matcher(tagSuggestion);
        if(anonymousClassNameMatcher.find()) {
            tagSuggestion = anonymousClassNameMatcher.replaceAll("");
        }
        // Older platforms only accept tags of up to 23 characters
        if(tagSuggestion.length() > 23 && EnvironmentUtil.getBuildSdkInt() < 26) {
            // Example: a 30-character name keeps only its first 23 characters on those builds.
            tagSuggestion = StringUtils.take(23, tagSuggestion);
        }
        return tagSuggestion;
    }

    public final String getCallerTag() {
        // A new Throwable captures the current call stack, whose first frames lie inside LogTag
        // and are skipped through classTags.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            if (!classTags.contains(stackTraceElement.getClassName())) {
                return formatTag(stackTraceElement);
            }
        }
        // Reached only when every frame belongs to one of the two skipped classes.
        ExceptionUtils.fail("Array contains no element matching the predicate.");
        return null;
    }
}
