/*
 * Bundles several unrelated behaviours behind one class, with the constructor's kind value
 * choosing the branch inside initCipher and filter while every other method ignores it. initCipher
 * creates a JCA engine object for an optional provider, and filter either trims a very long stack
 * trace or collapses repeating blocks of frames. deleteSpanRange removes text around a collapsed
 * cursor, widening the range so every Span it touches goes whole. The static helpers build a
 * BackoffPolicy or SeriesData from constants and the given samples, with float bounds packed into
 * longs, and use no instance state.
 */
package app.core2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.Editable;
import android.text.Selection;

import app.animation.AnimationValue;
import app.animation.StringFormatter;
import app.util.BackoffPolicy;

import com.google.android.gms.internal.ads.i6_2;

import crypto.CipherInitializer;

import editor.EditorConnection;

import ingestion.IngestionMetadata;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.text.StringsKt;

import onboarding.OnboardingScreens;

import params.ParamStore;

import series.Sample;
import series.SeriesData;

import spans.Span;

import text.CustomSequence;

import stacktrace.StackTraceFilter;

public class AppHelper implements StackTraceFilter, StringFormatter, kotlin.coroutines.f_2, ParamStore, CipherInitializer {
    /**
     * Fixed at construction; initCipher and filter switch on it, so one instance always follows
     * the same branch.
     */
    public final int kind;
    public static AppHelper instance;

    public AppHelper(int n) {
        this.kind = n;
    }

    /**
     * Compares the suffix ignoring case, so a name ending in ".CLASS" also yields false.
     */
    public static final boolean isNotClassFile(OnboardingScreens entry) {
        return !StringsKt.endsWith(entry.getName(), ".class", true);
    }

    @Override
    public Object initCipher(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Kinds 25, 26, 27 and 28 produce a Cipher, KeyAgreement, KeyFactory or KeyPairGenerator,
        // and every other kind, including 0, produces a Mac. Each branch asks for the algorithm
        // named there, and a null provider switches to the default provider lookup. If no
        // installed provider supports that name, getInstance throws instead of returning null.
        switch (this.kind) {
            default: {
                if (provider == null) {
                    return Mac.getInstance("HmacSHA512");
                }
                return Mac.getInstance("HmacSHA512", provider);
            }
            case 28: {
                if (provider == null) {
                    return KeyPairGenerator.getInstance("SHA-512");
                }
                return KeyPairGenerator.getInstance("SHA-512", provider);
            }
            case 27: {
                if (provider == null) {
                    return KeyFactory.getInstance("SHA-512");
                }
                return KeyFactory.getInstance("SHA-512", provider);
            }
            case 26: {
                if (provider == null) {
                    return KeyAgreement.getInstance("SHA-512");
                }
                return KeyAgreement.getInstance("SHA-512", provider);
            }
            case 25: {
                if (provider == null) {
                    return Cipher.getInstance("SHA-512");
                }
                return Cipher.getInstance("SHA-512", provider);
            }
        }
    }

    @Override
    public void applyParams(Map map) {
    }

    @Override
    public void clear() {
    }

    /**
     * Returns null rather than an empty map, so a caller must check the result before iterating
     * it.
     */
    @Override
    public Map getParams() {
        return null;
    }

    @Override
    public AnimationValue pickByTimeout(long l, AnimationValue first, AnimationValue second, AnimationValue third) {
        // 0L * 1000000L is zero, so only a negative l returns first, and zero or any positive l
        // returns second. For example, -5 gives first and 0 gives second. The third argument is
        // never returned here.
        if (l < 0L * 1000000L) {
            return first;
        }
        return second;
    }
    /**
     * Requests the package with GET_SIGNATURES and hands back its signatures array directly. An
     * unknown package name throws NameNotFoundException.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }



    public boolean isCustomSequence(CharSequence cs) {
        return (cs instanceof CustomSequence);
    }

    /**
     * The helper argument is not read. The deadline is one hour (3,600,000 ms) after the current
     * wall-clock time, so each call yields a policy with a later deadline; the remaining arguments
     * are fixed constants.
     */
    public static BackoffPolicy createPolicy(app.core.AppHelper helper) {
        IngestionMetadata metadata = new IngestionMetadata(8, 13);
        i6_2 config = new i6_2(true, false, false);
        long deadline = System.currentTimeMillis() + 3600000;
        return new BackoffPolicy(deadline, metadata, config, 10.0, 1.2, 60);
    }


    /**
     * Deletes only when the cursor is collapsed and the requested range overlaps at least one
     * Span. That range is widened to cover each overlapping span whole and then deleted between
     * beginBatchEdit and endBatchEdit. It returns false for a null editable, negative lengths, a
     * missing or non-empty selection, an unpaired surrogate in code-point mode, or no overlapping
     * span.
     */
    public static boolean deleteSpanRange(EditorConnection editorConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1) {
                if (selectionStart != selectionEnd) {
                    return false;
                }
                int start;
                int end;
                if (inCodePoints) {
                    // Walk back by code points; an unpaired surrogate leaves -1
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    start = -1;
                    if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                        int index = selectionStart;
                        boolean pendingSurrogate = false;
                        // Example: text "a" followed by one surrogate pair, cursor at 3 and
                        // beforeLength 1. Index 2 is a low surrogate, so it becomes pending; index
                        // 1 is its high half, which counts one code point, so start is 1.
                        do {
                            if (remaining == 0) {
                                start = index;
                                break;
                            }
                            if (--index < 0) {
                                // Hitting the text start with a low surrogate still pending means
                                // its high half is missing, so start stays -1.
                                if (!pendingSurrogate) {
                                    start = 0;
                                }
                                break;
                            }
                            char c = editable.charAt(index);
                            if (pendingSurrogate) {
                                if (!Character.isHighSurrogate(c)) {
                                    break;
                                }
                                --remaining;
                                pendingSurrogate = false;
                                continue;
                            }
                            if (!Character.isSurrogate(c)) {
                                --remaining;
                                continue;
                            }
                            // A high surrogate met while walking backwards has no low half after
                            // the cursor side, so the walk stops and start stays -1.
                            if (Character.isHighSurrogate(c)) {
                                break;
                            }
                            pendingSurrogate = true;
                        } while (true);
                    }
                    // Walk forward by code points; an unpaired surrogate leaves -1
                    remaining = Math.max(afterLength, 0);
                    length = editable.length();
                    end = -1;
                    if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
                        int index = selectionEnd;
                        boolean pendingSurrogate = false;
                        do {
                            if (remaining == 0) {
                                end = index;
                                break;
                            }
                            if (index >= length) {
                                // Reaching the end of the text with a high surrogate still pending
                                // leaves end at -1.
                                if (!pendingSurrogate) {
                                    end = length;
                                }
                                break;
                            }
                            char c = editable.charAt(index);
                            if (pendingSurrogate) {
                                if (!Character.isLowSurrogate(c)) {
                                    break;
                                }
                                --remaining;
                                pendingSurrogate = false;
                                ++index;
                                continue;
                            }
                            if (!Character.isSurrogate(c)) {
                                --remaining;
                                ++index;
                                continue;
                            }
                            // A low surrogate with no high surrogate before it ends the walk with
                            // end still -1.
                            if (Character.isLowSurrogate(c)) {
                                break;
                            }
                            pendingSurrogate = true;
                            ++index;
                        } while (true);
                    }
                    if (start == -1) return false;
                    if (end == -1) return false;
                } else {
                    // UTF-16 units clamped to the text: cursor 2 with beforeLength 5 gives start
                    // 0, and end never exceeds length.
                    start = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // getSpans returns spans overlapping the range, and each one can only pull start
                // down or push end up. For example, range 4..6 touching a span over 3..8 becomes
                // 3..8.
                Span[] spanArray = editable.getSpans(start, end, Span.class);
                if (spanArray != null && spanArray.length > 0) {
                    for (Span span : spanArray) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                    // Keeps the widened range within the current text before deleting.
                    start = Math.max(start, 0);
                    end = Math.min(end, editable.length());
                    editorConnection.beginBatchEdit();
                    editable.delete(start, end);
                    editorConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Kind 7 caps the trace length, and every other kind collapses cycles of repeated frames.
     */
    @Override
    public StackTraceElement[] filter(StackTraceElement[] array) {
        switch (this.kind) {
            case 7: {
                int length = array.length;
                // Example: 1500 frames keeps indices 0 to 511 followed by 988 to 1499, giving
                // exactly 1024.
                if (length > 1024) {
                    // Keep the first and last 512 frames
                    StackTraceElement[] trimmed = new StackTraceElement[1024];
                    System.arraycopy(array, 0, trimmed, 0, 512);
                    System.arraycopy(array, length - 512, trimmed, 512, 512);
                    array = trimmed;
                }
                return array;
            }
            default: {
                // Collapse repeating blocks of frames, keeping at most ten copies of each
                HashMap<StackTraceElement, Integer> map = new HashMap<StackTraceElement, Integer>();
                StackTraceElement[] trimmed = new StackTraceElement[array.length];
                int count = 0;
                int repeats = 1;
                int last;
                for (int index = 0; index < array.length; index = last + 1) {
                    StackTraceElement stackTraceElement = array[index];
                    // The map keeps the last index where each frame started a step. When that
                    // frame reappears, the distance back becomes a candidate cycle length, and the
                    // block from here is compared element by element with the block before it.
                    Integer previous = map.get(stackTraceElement);
                    boolean repeated = false;
                    last = index;
                    if (previous != null) {
                        int previousIndex = previous.intValue();
                        int cycle = index - previousIndex;
                        // A cycle is tested only when a full copy of it fits in the remaining
                        // frames. Otherwise the frame is kept singly.
                        if (index + cycle <= array.length) {
                            repeated = true;
                            for (int i = 0; i < cycle; ++i) {
                                if (array[previousIndex + i].equals(array[index + i])) continue;
                                repeated = false;
                                break;
                            }
                            if (repeated) {
                                cycle = index - previous.intValue();
                                // Up to ten consecutive copies are kept. Later matching blocks are
                                // dropped, but last still jumps over them so the scan continues
                                // after the block.
                                if (repeats < 10) {
                                    System.arraycopy(array, index, trimmed, count, cycle);
                                    count += cycle;
                                    ++repeats;
                                }
                                last = index + (cycle - 1);
                            }
                        }
                    }
                    // Example: A B A B A B keeps A and B, then copies each matching two-frame
                    // block, ending with six frames.
                    if (!repeated) {
                        trimmed[count] = array[index];
                        ++count;
                        repeats = 1;
                    }
                    // Only the frame at a step's start is recorded. Frames inside a copied or
                    // dropped block keep their older indices.
                    map.put(stackTraceElement, index);
                }
                StackTraceElement[] result = new StackTraceElement[count];
                System.arraycopy(trimmed, 0, result, 0, count);
                // When nothing was dropped the input array itself is returned, not the copy.
                if (count >= array.length) return array;
                return result;
            }
        }
    }

    @Override
    public AnimationValue pickDefault(long l, AnimationValue first, AnimationValue second, AnimationValue third) {
        // Always returns the third value regardless of l.
        return third;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    // Start and end offsets are packed as two floats in one long
    public static SeriesData wrapList(List<Sample> samples) {
        // & binds before |, so the mask clears sign-extension bits only from the low float's bits;
        // the high 32 bits carry the first float. Here start packs 0.0 and 0.0, and end packs
        // +Infinity high and 0.0 low.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        return new SeriesData(samples, null, start, end, 0);
    }

    /**
     * Same as wrapList except that end puts 0.0 in the high half and +Infinity in the low half.
     */
    public static SeriesData wrapListAlt(List<Sample> samples) {
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        return new SeriesData(samples, null, start, end, 0);
    }

    /**
     * Uses the same bounds as wrapListAlt, but also fills stops. Each pair gives one new Sample
     * from its second element's value and one float stop from its first, so samples and stops have
     * equal length and align by index. A first that is not a Number or a second that is not a
     * Sample throws ClassCastException.
     */
    public static SeriesData fromPairs(Pair[] pairs) {
        Pair[] copy = Arrays.copyOf(pairs, pairs.length);
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long end = (long) Float.floatToRawIntBits(0.0F) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        int count = copy.length;
        ArrayList<Sample> samples = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            long value = ((Sample) copy[i].getSecond()).value;
            samples.add(new Sample(value));
        }
        int stopCount = copy.length;
        ArrayList<Float> stops = new ArrayList<>(stopCount);
        for (int i = 0; i < stopCount; i++) {
            stops.add(Float.valueOf(((Number) copy[i].getFirst()).floatValue()));
        }
        return new SeriesData(samples, stops, start, end, 0);
    }
}
