/*
 * Collects independent static helpers and a small abstract base for a float view property: view
 * alpha and visibility-flag access with fallbacks, coroutine-context element helpers, text and
 * number utilities, Material end-icon tinting, TypedArray resource lookups, WorkManager
 * construction, and a routine that turns a calculator configuration found in page HTML into a
 * wikitext call and sends it to the wiki API's parse action. Static state is limited to the
 * reflection cache and capability flags, which the alpha and flag setters fill lazily on first
 * use. warmCalculatorParse runs a fixed pipeline: it collects config blocks, parses key=value
 * lines and param rows into a CalculatorConfig, decides which fields are visible from their
 * defaults, then serializes and sends the request.
 */
package app.util;

import P.V_2;
import P.Y_2;
import P.a0_2;

import Q0.b_2;
import Q0.t_2;
import Q0.v_2;

import calc.CalculatorConfig;
import calc.FormSettings;
import app.page2.InputType;
import app.page2.InvokeKind;
import app.page2.InvokeTarget;
import calc.SelectorComparator;
import app.page2.SettingInput;
import calc.TransactionRunnable;
import calc.WikiApiClient;
import app.page2.WikiTemplateParser;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemjob.SystemJobService;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import e5.Q_2;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o0.Q0_2;

import org.json.JSONObject;

/**
 * Subclasses supply a float property through setValue and getValue; the interface callbacks b and
 * c are left empty.
 */
public abstract class CompatUtils implements a0_2 {
	public abstract void setValue(Z1.f_2 view, float value);

	public abstract float getValue(Z1.f_2 view);

	/**
	 * Holds the reflective handle to View's mViewFlags. It stays null when the lookup failed, and
	 * setViewFlags then does nothing.
	 */
	public static Field viewFlagsField;
	/**
	 * Set after the first lookup attempt, whether it succeeded or not, so the reflective lookup
	 * runs at most once per process.
	 */
	public static boolean viewFlagsFetched;
	/**
	 * Starts true and drops to false for the rest of the process after the first NoSuchMethodError
	 * from the K0.B_2 path.
	 */
	public static boolean alphaSupported = true;
	public static volatile Float sharedValue;

	/**
	 * Tries the K0.B_2 path first. A NoSuchMethodError turns that path off for every later call,
	 * in both setViewAlpha and getViewAlpha, and this call falls through to View.setAlpha.
	 */
	public void setViewAlpha(View view, float alpha) {
		if (alphaSupported) {
			try {
				K0.B_2.b(view, alpha);
				return;
			} catch (NoSuchMethodError e) {
				alphaSupported = false;
			}
		}
		view.setAlpha(alpha);
	}

	/**
	 * Uses the same shared flag as setViewAlpha, so a failure in either method sends both to the
	 * plain View accessors from then on.
	 */
	public float getViewAlpha(View view) {
		if (alphaSupported) {
			try {
				return K0.B_2.a(view);
			} catch (NoSuchMethodError e) {
				alphaSupported = false;
			}
		}
		return view.getAlpha();
	}

	/**
	 * Rewrites View's private flag word through reflection. Because the lookup flag is set even
	 * when the field is missing, a failed lookup is never retried and later calls change nothing.
	 */
	public void setViewFlags(View view, int flags) {
		if (!viewFlagsFetched) {
			try {
				viewFlagsField = View.class.getDeclaredField("mViewFlags");
				viewFlagsField.setAccessible(true);
			} catch (NoSuchFieldException e) {
				Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
			}
			viewFlagsFetched = true;
		}
		if (viewFlagsField != null) {
			try {
				// Bits 2 and 3 (mask 0xC) are cleared and the given flags are ORed in. For
				// example, current flags 0x1C with flags 0x4 give 0x1C & ~0xC = 0x10, then 0x10 |
				// 0x4 = 0x14. An IllegalAccessException leaves the view unchanged.
				int viewFlags = viewFlagsField.getInt(view);
				// replace the visibility bits with the given flags
				viewFlagsField.setInt(view, viewFlags & ~0x0000000C | flags);
			} catch (IllegalAccessException ignored) {
			}
		}
	}

	@Override public void b() {}

	@Override public void c() {}

	/**
	 * Checks only this single element: it returns the element itself when L3.j.a accepts its key
	 * together with the requested key, and null otherwise.
	 */
	public static A3.g_2 getElement(A3.g_2 collectionKey, A3.h_2 key) {
		if (L3.j.a(collectionKey.getKey(), key)) {
			return collectionKey;
		}
		return null;
	}

	/**
	 * An operand that is the A3.j.b instance returns the receiver context unchanged. Any other
	 * operand is folded over the context through operation.N with an A3.b_2 folding function.
	 */
	public static A3.i plus(A3.g_2 context, A3.i operation) {
		if (operation == A3.j.b) {
			return context;
		}
		return (A3.i) operation.N(context, new A3.b_2(1));
	}

	/**
	 * Removing the element's own key yields A3.j.b. Any other key leaves the element as it is.
	 */
	public static A3.i minusKey(A3.g_2 element, A3.h_2 key) {
		return L3.j.a(element.getKey(), key) ? A3.j.b : element;
	}

	/**
	 * Copies the reader in 8192-char chunks until read returns -1. A read of zero chars keeps the
	 * loop going, an empty reader yields "", and the reader is left open for the caller to close.
	 */
	public static final String readFully(Reader reader) throws IOException {
		StringWriter writer = new StringWriter();
		char[] buffer = new char[8192];
		int charsRead;
		while ((charsRead = reader.read(buffer)) >= 0) {
			writer.write(buffer, 0, charsRead);
		}
		String text = writer.toString();
		return text;
	}

	/**
	 * Maps any finite angle into [0, 360). For example, -30 gives -30 % 360 = -30, and adding 360
	 * gives 330; 725 gives 5; 360 gives 0. NaN and the infinities fail the MAX_VALUE test and
	 * return 0.0.
	 */
	public static final double normalizeDegrees(double x) {
		return Math.abs(x) <= java.lang.Double.MAX_VALUE ? x % 360.0 < 0.0 ? x % 360.0 + 360.0 : x % 360.0 : 0.0;
	}

	/**
	 * The 1.3 threshold is inclusive: a font scale of 1.3 returns true and 1.15 returns false.
	 */
	public static boolean isLargeFontScale(Context context) {
		Configuration configuration = context.getResources().getConfiguration();

		return configuration.fontScale >= 1.3f;
	}

	public static volatile H.c_2 sharedResultCache;
	public static volatile g3.m_2 sharedLoader;

	/**
	 * Resolves a stateful tint against the layout's drawable state followed by the button's state
	 * in one merged array, so either view's state can select a colour. With 3 and 2 entries the
	 * merged array has 5, layout states first. Nothing changes when the drawable is missing or the
	 * list is null or not stateful.
	 */
	public static void applyIconTint(TextInputLayout rect, CheckableImageButton color, ColorStateList paint) {
		Drawable drawable = color.getDrawable();
		if (color.getDrawable() != null && paint != null && paint.isStateful()) {
			int[] inputState = rect.getDrawableState();
			int[] buttonState = color.getDrawableState();
			int inputStateSize = inputState.length;
			int[] mergedState = Arrays.copyOf(inputState, inputStateSize + buttonState.length);
			System.arraycopy(buttonState, 0, mergedState, inputStateSize, buttonState.length);
			int color2 = paint.getColorForState(mergedState, paint.getDefaultColor());
			// Mutating first gives this button its own drawable state, so the tint does not reach
			// other drawables that share the same constant state.
			Drawable wrappedDrawable = drawable.mutate();
			wrappedDrawable.setTintList(ColorStateList.valueOf(color2));
			color.setImageDrawable(wrappedDrawable);
		}
	}

	/**
	 * The button is focusable when it has either kind of listener, while clickable and pressable
	 * follow only the click listener. The long-click listener is checked only for null and is not
	 * installed here.
	 */
	public static void updateClickableState(CheckableImageButton editText, View.OnLongClickListener isClickable) {
		WeakHashMap map = V_2.a;
		boolean clickable = editText.hasOnClickListeners();
		boolean longClickable = isClickable != null;
		boolean retVal = clickable || longClickable;
		editText.setFocusable(retVal);
		editText.setClickable(clickable);
		editText.setPressable(clickable);
		editText.setLongClickable(longClickable);
		// Uses 1 (important for accessibility) for an interactive button and 2 (not important) for
		// a passive one, matching the View accessibility constants.
		int important = !retVal ? 2 : 1;
		editText.setImportantForAccessibility(important);
	}

	/**
	 * Always throws, keeping the reflective failure as the cause.
	 */
	public static void throwModuleError(Class moduleClazz, ReflectiveOperationException e) {
		throw new RuntimeException("Unable to instantiate GlideModule implementation for " + moduleClazz, e);
	}

	/**
	 * Loads the named class, creates it through its no-argument declared constructor and checks
	 * that the instance is a GlideModule. A missing class becomes an IllegalArgumentException, and
	 * each reflective failure becomes a RuntimeException through throwModuleError.
	 */
	public static void instantiateGlideModule(String className) {
		Class clazz;
		Object module;

		try {
			clazz = Class.forName(className);
			module = clazz;
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
		}

		try {
			Constructor defaultConstructor = clazz.getDeclaredConstructor();
			Object result = defaultConstructor.newInstance();
			module = result;
		} catch (InstantiationException e) {
			throwModuleError(clazz, e);
			return;
		} catch (IllegalAccessException e) {
			throwModuleError(clazz, e);
			return;
		} catch (NoSuchMethodException e) {
			throwModuleError(clazz, e);
			return;
		} catch (InvocationTargetException e) {
			throwModuleError(clazz, e);
			return;
		}

		// The message includes the created instance's toString, not the class name.
		if (!(module instanceof com.bumptech.glide.module.GlideModule)) {
			throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
		}
	}

	/**
	 * Extracts the calculator configuration from the page HTML, builds the matching
	 * wikitext call and asks the wiki API to parse it ahead of time.
	 */
	public static void warmCalculatorParse(Context context, String html, String pageTitle) {
		// The whole routine is gated on three T3.l_2.m0 checks for "jcConfig", "template=" and
		// "module=". When none passes, nothing is parsed and no request is made.
		if (T3.l_2.m0(html, "jcConfig", false) || T3.l_2.m0(html, "template=", false) || T3.l_2.m0(html, "module=", false)) {
			Pattern markerPattern = WikiTemplateParser.jcConfigOpenTag;
			ArrayList blocks = new ArrayList<>();
			List candidates = blocks;
			// For each jcConfigBlock match, group 1 is read as the tag name and group 2 as the
			// body, and a missing group becomes "". Every match adds exactly one entry to blocks,
			// even an empty one.
			Matcher blockMatcher = WikiTemplateParser.jcConfigBlock.matcher(html);
			while (blockMatcher.find()) {
				String content = "";
				String tag = blockMatcher.group(1);
				if (tag == null) {
					tag = "";
				}
				String tagName = tag.toLowerCase(Locale.ROOT);
				String group = blockMatcher.group(2);
				if (group != null) {
					content = group;
				}
				// Bodies of pre blocks are only entity-decoded. Bodies of other tags have at most
				// one outer wrapper element removed.
				if (tagName.equals("pre")) {
					content = WikiTemplateParser.decodeEntities(content);
				} else {
					// Matches a body made entirely of one element whose closing tag repeats the
					// opening name through \1, with surrounding whitespace allowed. Group 2 is the
					// inner text. For example, "<p class=x>template=A</p>" becomes "template=A",
					// and "<div><p>x</p></div>" becomes "<p>x</p>" because only one layer is
					// removed.
					Pattern wrapperPattern = Pattern.compile("(?is)^\\s*<([a-z][a-z0-9]*)\\b[^>]*>([\\s\\S]*)</\\1>\\s*$");
					Matcher wrapperMatcher = wrapperPattern.matcher(content);
					T3.g_2 wrapperMatch;
					if (!wrapperMatcher.matches()) {
						wrapperMatch = null;
					} else {
						wrapperMatch = new T3.g_2(wrapperMatcher, content);
					}
					if (wrapperMatch != null) {
						String inner = (String) x3.i.u0(wrapperMatch.a(), 2);
						if (inner != null) {
							content = inner;
						}
					}
				}
				blocks.add(content);
			}
			boolean empty = blocks.isEmpty();
			List emptyList = x3.q_2.b;
			// Fallback when no blocks were found: if the page has a template, module or param key
			// but no jcConfigOpenTag, the whole HTML goes to x4.d_2.B. Otherwise only group 0 of
			// the first templateModuleLine match is used, or the empty list if there is no match.
			if (empty) {
				// The leading \b keeps keys embedded in longer words out: "Param =" matches, but
				// "subtemplate=" does not, because no word boundary falls between "sub" and
				// "template".
				Pattern keyPattern = Pattern.compile("(?i)\\b(?:template|module|param)\\s*=");
				if (keyPattern.matcher(html).find() && !WikiTemplateParser.jcConfigOpenTag.matcher(html).find()) {
					candidates = x4.d_2.B(html);
				} else {
					Matcher configMatcher = WikiTemplateParser.templateModuleLine.matcher(html);
					candidates = configMatcher.find() ? x4.d_2.B(configMatcher.group(0)) : emptyList;
				}
			}
			String configText = (String) x3.i.s0(candidates);
			CalculatorConfig config;
			// When x3.i.s0 yields no text, config stays null and the method returns without
			// sending anything.
			if (configText != null) {
				ArrayList fields = new ArrayList<>();
				ArrayList unknownTypes = new ArrayList<>();
				T3.k_2 ignoreCase = T3.k_2.IGNORE_CASE;
				// The HTML is flattened in this order: br tags and closing p tags become newlines,
				// opening p tags are dropped, any other tag becomes a space, and entities are
				// decoded last. Decoding last keeps "&lt;" text from being removed as a tag. For
				// example, "<p>a</p><p>b</p>" becomes "a\nb\n".
				Pattern breakPattern = Pattern.compile("<br\\s*/?>", e2.e_2.d(ignoreCase.a()));
				String withBreaks = breakPattern.matcher(configText).replaceAll("\n");
				Pattern closeParagraphPattern = Pattern.compile("</p>", e2.e_2.d(ignoreCase.a()));
				String withParagraphBreaks = closeParagraphPattern.matcher(withBreaks).replaceAll("\n");
				Pattern openParagraphPattern = Pattern.compile("<p\\b[^>]*>", e2.e_2.d(ignoreCase.a()));
				String withoutParagraphs = openParagraphPattern.matcher(withParagraphBreaks).replaceAll("");
				Pattern tagPattern = Pattern.compile("<[^>]+>");
				String withoutTags = tagPattern.matcher(withoutParagraphs).replaceAll(" ");
				String text = WikiTemplateParser.decodeEntities(withoutTags);
				// These are the defaults when the config omits a key. kind stays null unless a
				// template or module line appears, and without it no config is built.
				String name = "Calculator";
				InvokeKind kind = null;
				String moduleFunction = null;
				String template = null;
				String module = null;
				String autosubmit = "off";
				String form = "";
				String result = "";
				for (String rawLine : (List<String>) T3.l_2.E0(WikiTemplateParser.paramSeparator.f(text, "\n"), new char[]{'\n'}, 6)) {
					String line = T3.l_2.N0(rawLine).toString();
					w3.i entry;
					// A line becomes an entry only when it is non-empty, is rejected by T3.t_2.l0
					// for "#", and passes m0 for "=". It is cut at the position t0 returns for
					// "=", and the key is lower-cased with Locale.ROOT so "Template" and
					// "TEMPLATE" reach the same case.
					if (line.length() != 0 && (!T3.t_2.l0(line, "#", false) && T3.l_2.m0(line, "=", false))) {
						int separator = T3.l_2.t0(line, "=", 0, false, 6);
						String lineKey = T3.l_2.N0(line.substring(0, separator)).toString().toLowerCase(Locale.ROOT);
						String lineValue = T3.l_2.N0(line.substring(separator + 1)).toString();
						entry = new w3.i(lineKey, lineValue);
					} else {
						entry = null;
					}
					if (entry == null) {
						continue;
					}
					String key = (String) entry.b;
					String value = (String) entry.c;
					// Keys other than param set the form settings. Unknown keys are ignored, and a
					// later template or module line overwrites kind. For example, "template=A"
					// followed by "module=B" leaves kind MODULE while template still holds "A".
					if (!L3.j.a(key, "param")) {
						switch (key) {
							case "template":
								kind = InvokeKind.TEMPLATE;
								template = value;
								break;
							case "module":
								kind = InvokeKind.MODULE;
								module = value;
								break;
							case "result":
								result = value;
								break;
							case "modulefunc":
								if (value.length() == 0) {
									value = "main";
								}
								moduleFunction = value;
								break;
							case "form":
								form = value;
								break;
							case "name":
								if (value.length() > 0) {
									name = value;
								}
								break;
							case "autosubmit": {
								if (value == null) {
									value = "off";
								}
								String state = T3.l_2.N0(value.toLowerCase(Locale.ROOT)).toString();
								// Empty, "off", "disabled" and "false" switch autosubmit off; any
								// other value, such as "yes" or "1", switches it on.
								if (state.length() == 0 || state.equals("off") || state.equals("disabled") || state.equals("false")) {
									autosubmit = "off";
								} else {
									autosubmit = "on";
								}
								break;
							}
							default:
								break;
						}
						continue;
					}

					// param = name | label | default | type | range | toggles | inline...
					Pattern pipePattern = Pattern.compile("\\s*\\|\\s*");
					T3.l_2.C0(0);
					// The param value is cut at each pipe together with its surrounding
					// whitespace. For example, "level | Level | 1 | int | 1-99" gives five pieces.
					// A trailing pipe adds a final empty piece, and a value without pipes is
					// passed whole to x4.d_2.B.
					Matcher pipeMatcher = pipePattern.matcher(value);
					List parts;
					if (!pipeMatcher.find()) {
						parts = x4.d_2.B(value.toString());
					} else {
						ArrayList pieces = new ArrayList<>(10);
						int start = 0;
						do {
							pieces.add(value.subSequence(start, pipeMatcher.start()).toString());
							start = pipeMatcher.end();
						} while (pipeMatcher.find());
						pieces.add(value.subSequence(start, value.length()).toString());
						parts = pieces;
					}
					ArrayList columns = x3.i.I0(parts);
					// Padding to six columns keeps get(0) to get(5) in range. The five-piece
					// example above gains one "" for the toggles column.
					while (columns.size() < 6) {
						columns.add("");
					}
					String fieldName = (String) columns.get(0);
					// A row without a field name is skipped. A blank label falls back to the field
					// name.
					if (fieldName.length() == 0) {
						continue;
					}
					CharSequence labelColumn = (CharSequence) columns.get(1);
					if (labelColumn.length() == 0) {
						labelColumn = fieldName;
					}
					String label = (String) labelColumn;
					String defaultColumn = (String) columns.get(2);
					Locale locale = Locale.ROOT;
					String typeKey = ((String) columns.get(3)).toLowerCase(locale);
					String range = (String) columns.get(4);
					String toggles = (String) columns.get(5);
					String inline;
					String extra;
					// Columns from the seventh onward become the field's inline text. When
					// T3.t_2.l0 accepts the lower-cased copy with "inline=", the first 7
					// characters (the length of that prefix) are cut from the original. Tags then
					// become spaces, entities are decoded and whitespace runs collapse to single
					// spaces.
					if (columns.size() >= 7 && (extra = T3.l_2.N0(x3.i.x0(x3.i.q0(columns, 6), "|", null, null, null,
							62)).toString()).length() != 0) {
						String lowerExtra = extra.toLowerCase(locale);
						if (T3.t_2.l0(lowerExtra, "inline=", false)) {
							extra = extra.substring(7);
						}
						Pattern extraTagPattern = Pattern.compile("<[^>]+>");
						String extraText = WikiTemplateParser.decodeEntities(extraTagPattern.matcher(extra).replaceAll(" "));
						Pattern whitespacePattern = Pattern.compile("\\s+");
						inline = T3.l_2.N0(whitespacePattern.matcher(extraText).replaceAll(" ")).toString();
					} else {
						inline = "";
					}
					InputType.Companion.getClass();
					// Scans the InputType entries in order and stops at the first one L3.j.a pairs
					// with the type key. Without a match the type is UNKNOWN, and a non-blank
					// unknown key is recorded in unknownTypes, with repeats kept.
					Iterator typeIterator = ((x3.c_2) InputType.getEntries()).iterator();
					Object match;
					do {
						if (!typeIterator.hasNext()) {
							match = null;
							break;
						}
						match = typeIterator.next();
					} while (!L3.j.a(((InputType) match).getKey(), typeKey));
					InputType type = (InputType) match;
					if (type == null) {
						type = InputType.UNKNOWN;
					}
					if (type == InputType.UNKNOWN && typeKey.length() > 0) {
						unknownTypes.add(typeKey);
					}
					String toggleValue;
					// A toggle rule written without "=" fires on "true" for switch, button and
					// checkbox types. For other types it fires on the default value, or on the
					// field name when there is no default. A toggle switch with no default starts
					// as "false".
					switch (type) {
						case TOGGLE_SWITCH:
						case TOGGLE_BUTTON:
						case CHECK:
							toggleValue = "true";
							break;
						default:
							toggleValue = defaultColumn.length() == 0 ? fieldName : defaultColumn;
							break;
					}
					String defaultValue = type == InputType.TOGGLE_SWITCH && defaultColumn.length() == 0 ? "false" : defaultColumn;
					String toggleSpec = T3.l_2.N0(toggles).toString();
					w3.i visibility;
					// A rule "values=targets" maps each listed value to the target fields, and a
					// bare "targets" rule is keyed on toggleValue. A later rule for the same value
					// replaces the earlier mapping. The hide list for a value is every field
					// targeted by any rule minus that value's own targets. For example,
					// "a=x,y;b=z" gives show {a:[x,y], b:[z]} and hide {a:[z], b:[x,y]}.
					if (toggleSpec.length() == 0) {
						Map emptyMap = x3.r_2.b;
						visibility = new w3.i(emptyMap, emptyMap);
					} else {
						LinkedHashMap showFields = new LinkedHashMap<>();
						ArrayList toggleKeys = new ArrayList<>();
						ArrayList toggledFields = new ArrayList<>();
						for (String rule : (List<String>) T3.l_2.F0(toggleSpec, new String[]{";"}, 6)) {
							String trimmedRule = T3.l_2.N0(rule).toString();
							if (trimmedRule.length() == 0) {
								continue;
							}
							ArrayList targets;
							List values;
							if (T3.l_2.m0(trimmedRule, "=", false)) {
								int separator = T3.l_2.t0(trimmedRule, "=", 0, false, 6);
								Iterable valueParts = T3.l_2.F0(trimmedRule.substring(0, separator), new String[]{","}, 6);
								ArrayList trimmedValues = new ArrayList<>(x3.k_2.g0(valueParts, 10));
								for (String part : (Iterable<String>) valueParts) {
									trimmedValues.add(T3.l_2.N0(part).toString());
								}
								ArrayList nonEmptyValues = new ArrayList<>();
								for (Object item : trimmedValues) {
									if (((String) item).length() > 0) {
										nonEmptyValues.add(item);
									}
								}
								values = nonEmptyValues;
								Iterable targetParts = T3.l_2.F0(trimmedRule.substring(separator + 1), new String[]{","}, 6);
								ArrayList trimmedTargets = new ArrayList<>(x3.k_2.g0(targetParts, 10));
								for (String part : (Iterable<String>) targetParts) {
									trimmedTargets.add(T3.l_2.N0(part).toString());
								}
								targets = new ArrayList<>();
								for (Object item : trimmedTargets) {
									if (((String) item).length() > 0) {
										targets.add(item);
									}
								}
							} else {
								values = x4.d_2.B(toggleValue);
								Iterable targetParts = T3.l_2.F0(trimmedRule, new String[]{","}, 6);
								ArrayList trimmedTargets = new ArrayList<>(x3.k_2.g0(targetParts, 10));
								for (String part : (Iterable<String>) targetParts) {
									trimmedTargets.add(T3.l_2.N0(part).toString());
								}
								targets = new ArrayList<>();
								for (Object item : trimmedTargets) {
									if (((String) item).length() > 0) {
										targets.add(item);
									}
								}
							}
							for (String toggleKey : (List<String>) values) {
								showFields.put(toggleKey, targets);
								toggleKeys.add(toggleKey);
							}
							toggledFields.addAll(targets);
						}
						Iterable distinctFields = x3.i.p0(toggledFields);
						Map hideFields = new LinkedHashMap<>();
						for (String toggleKey : (List<String>) x3.i.p0(toggleKeys)) {
							List shown = (List) showFields.get(toggleKey);
							if (shown == null) {
								shown = emptyList;
							}
							ArrayList hidden = new ArrayList<>();
							for (Object item : distinctFields) {
								if (!shown.contains((String) item)) {
									hidden.add(item);
								}
							}
							hideFields.put(toggleKey, hidden);
						}
						visibility = new w3.i(showFields, hideFields);
					}
					w3.i bounds;
					// Bounds apply only to INT and NUMBER types with a dash in the range. Each
					// side of "1-99" goes through T3.s_2.d0 and may come back null.
					if (type != InputType.INT && type != InputType.NUMBER) {
						bounds = new w3.i(null, null);
					} else {
						int dash = T3.l_2.t0(range, "-", 0, false, 6);
						if (dash < 0) {
							bounds = new w3.i(null, null);
						} else {
							Integer min = T3.s_2.d0(T3.l_2.N0(range.substring(0, dash)).toString());
							Integer max = T3.s_2.d0(T3.l_2.N0(range.substring(dash + 1)).toString());
							bounds = new w3.i(min, max);
						}
					}
					List options;
					// Option lists apply only to selection-style types that have a non-empty
					// range, and blank comma entries are dropped.
					if (type != InputType.SELECT && type != InputType.BUTTON_SELECT && type != InputType.CHECK
							&& type != InputType.COMBOBOX && type != InputType.TOGGLE_BUTTON_GROUP || range.length() == 0) {
						options = emptyList;
					} else {
						Iterable optionParts = T3.l_2.F0(range, new String[]{","}, 6);
						ArrayList trimmedOptions = new ArrayList<>(x3.k_2.g0(optionParts, 10));
						for (String part : (Iterable<String>) optionParts) {
							trimmedOptions.add(T3.l_2.N0(part).toString());
						}
						ArrayList nonEmptyOptions = new ArrayList<>();
						for (Object item : trimmedOptions) {
							if (((String) item).length() > 0) {
								nonEmptyOptions.add(item);
							}
						}
						options = nonEmptyOptions;
					}
					// One SettingInput is added for each accepted param row, in source order.
					fields.add(new SettingInput(fieldName, label, defaultValue, type, range, options, (Map) visibility.b,
							(Map) visibility.c, (Integer) bounds.b, (Integer) bounds.c, inline));
				}
				if (kind != null) {
					// A module call with no function name falls back to "main". formType is
					// "skill-calc-shared-template" only when T3.t_2.l0 accepts the template with
					// "Calculator:Skill calc/", and "jcconfig" otherwise.
					String function = kind == InvokeKind.MODULE && (moduleFunction == null || moduleFunction.length() == 0) ? "main" : moduleFunction;
					String formType = T3.t_2.l0(template == null ? "" : template, "Calculator:Skill calc/", false)
							? "skill-calc-shared-template" : "jcconfig";
					FormSettings settings = new FormSettings(name, form, result, autosubmit);
					InvokeTarget target = new InvokeTarget(kind, template, module, function);
					config = new CalculatorConfig(name, formType, settings, target, fields, unknownTypes);
				} else {
					config = null;
				}
			} else {
				config = null;
			}
			String wikitext = null;
			// A blank template or module name leaves the labelled block early, which keeps
			// wikitext null and cancels the request.
			build:
			if (config != null) {
				ArrayList fields = config.fields;
				InvokeTarget target = config.target;
				ArrayList parts = new ArrayList<>();
				switch (target.kind) {
					case TEMPLATE: {
						String templateName = target.template != null ? T3.l_2.N0(target.template).toString() : null;
						if (templateName == null) {
							templateName = "";
						}
						if (templateName.length() == 0) {
							break build;
						}
						parts.add("{{".concat(templateName));
						break;
					}
					case MODULE: {
						String moduleName = target.module != null ? T3.l_2.N0(target.module).toString() : null;
						if (moduleName == null) {
							moduleName = "";
						}
						if (moduleName.length() == 0) {
							break build;
						}
						String functionName = target.moduleFunc != null ? T3.l_2.N0(target.moduleFunc).toString() : null;
						if (functionName == null) {
							functionName = "";
						}
						// A module call starts as "{{#invoke:Mod|func"; a template call starts as
						// "{{Name".
						parts.add("{{#invoke:" + moduleName + "|" + (functionName.length() == 0 ? "main" : functionName));
						break;
					}
					default:
						throw new E4.c_2(0);
				}
				// The values map holds each field's default. When two fields share a name, the
				// later default replaces the earlier one.
				LinkedHashMap values = new LinkedHashMap<>();
				for (Object item : fields) {
					SettingInput field = (SettingInput) item;
					values.put(field.name, field.defaultValue);
				}
				ArrayList names = new ArrayList<>(x3.k_2.g0(fields, 10));
				for (Object item : fields) {
					names.add(((SettingInput) item).name);
				}
				// Every field starts visible. Each field with toggles then applies its current
				// value in order: a matching key adds that value's shown fields and removes its
				// hidden ones, and an unmatched value removes every target of every rule. With
				// show {a:[x,y], b:[z]}, value "a" keeps x and y and drops z, while value "c"
				// drops x, y and z. Later fields can undo what earlier fields did.
				Set visible = new LinkedHashSet<>(names);
				for (Object item : fields) {
					SettingInput field = (SettingInput) item;
					Map showFields = field.toggles;
					if (!showFields.isEmpty()) {
						String current = (String) values.get(field.name);
						if (current == null) {
							current = field.defaultValue;
						}
						List shown = (List) showFields.get(current);
						if (shown != null) {
							visible.addAll(shown);
							List hidden = (List) field.toggleOff.get(current);
							if (hidden == null) {
								hidden = emptyList;
							}
							visible.removeAll(x3.i.K0(hidden));
							continue;
						}
						Iterator shownIterator = showFields.values().iterator();
						while (shownIterator.hasNext()) {
							visible.removeAll(x3.i.K0((List) shownIterator.next()));
						}
					}
				}
				// hidden groups also hide their members
				for (Object item : fields) {
					SettingInput field = (SettingInput) item;
					// Only invisible groups affect their members, which come from the
					// comma-separated range. A visible group does not bring back members that were
					// hidden earlier.
					if (field.type == InputType.GROUP && !visible.contains(field.name)) {
						Iterable memberParts = T3.l_2.F0(field.range, new String[]{","}, 6);
						ArrayList trimmedMembers = new ArrayList<>(x3.k_2.g0(memberParts, 10));
						for (String part : (Iterable<String>) memberParts) {
							trimmedMembers.add(T3.l_2.N0(part).toString());
						}
						ArrayList members = new ArrayList<>();
						for (Object member : trimmedMembers) {
							if (((String) member).length() > 0) {
								members.add(member);
							}
						}
						for (Object member : members) {
							visible.remove((String) member);
						}
					}
				}
				for (Object item : fields) {
					SettingInput field = (SettingInput) item;
					InputType type = field.type;
					Object options = field.options;
					String fieldName = field.name;
					// Unknown types and groups are never emitted. Hidden and fixed fields are
					// always emitted, and all other fields only while visible. HS and RSN fields
					// are skipped when their value is empty.
					if (type != InputType.UNKNOWN
							&& (type != InputType.GROUP && (type == InputType.HIDDEN || type == InputType.FIXED || visible.contains(fieldName)))) {
						String value = (String) values.get(fieldName);
						if (value == null) {
							value = "";
						}
						if (type != InputType.HS && type != InputType.RSN || value.length() != 0) {
							if (type == InputType.TOGGLE_SWITCH) {
								value = WikiTemplateParser.normalizeBoolean(value);
							}
							// With two or more options, a value equal to the first option counts
							// as checked and is sent as option 0, and anything else is sent as
							// option 1. For example, options [yes, no] with default "maybe" send
							// "no". With fewer options, normalizeBoolean decides between "true"
							// and "false".
							if (type == InputType.CHECK) {
								boolean checked;
								if (((List) options).size() >= 2) {
									checked = value.equals(((List) options).get(0));
								} else {
									checked = WikiTemplateParser.normalizeBoolean(value).equals("true");
								}
								if (((List) options).size() >= 2) {
									if (checked) {
										value = (String) ((List) options).get(0);
									} else {
										value = (String) ((List) options).get(1);
									}
								} else if (checked) {
									value = "true";
								} else {
									value = "false";
								}
							}
							// Blank comma entries are removed before the value is rejoined with
							// ",", so "a,,b" is sent as two entries.
							if (type == InputType.TOGGLE_BUTTON_GROUP) {
								Iterable valueParts = T3.l_2.F0(value, new String[]{","}, 6);
								ArrayList trimmedValues = new ArrayList<>(x3.k_2.g0(valueParts, 10));
								for (String part : (Iterable<String>) valueParts) {
									trimmedValues.add(T3.l_2.N0(part).toString());
								}
								ArrayList nonEmptyValues = new ArrayList<>();
								for (Object part : trimmedValues) {
									if (((String) part).length() > 0) {
										nonEmptyValues.add(part);
									}
								}
								value = x3.i.x0(nonEmptyValues, ",", null, null, null, 62);
							}
							// Each argument is appended as "|name=value" in field order, giving
							// for example "{{Calculator:A|level=1|mode=fast}}" once "}}" is added.
							parts.add("|" + fieldName + "=" + value);
						}
					}
				}
				parts.add("}}");
				wikitext = x3.i.x0(parts, "", null, null, null, 62);
			}
			if (wikitext == null) {
				return;
			}
			try {
				String title = com.bumptech.glide.c_2.v(pageTitle, pageTitle).getSecond();
				// Sends the built wikitext to the MediaWiki parse action as a GET request with a
				// wikitext content model and JSON format, asking for the rendered text and the
				// limit report data.
				WikiApiClient.request(context, "GET", "/api.php",
						new JSONObject().put("action", "parse").put("text", wikitext).put("prop", "text|limitreportdata")
						.put("title", title).put("disablelimitreport", "true").put("contentmodel", "wikitext")
						.put("format", "json"));
			} catch (Exception e) {
				// Failures in building or sending the request are logged and not rethrown. Errors
				// raised earlier in the method still propagate.
				Log.w("osrsCalcWarm", "Failed to warm default calculator parse: " + e.getMessage());
			}
		}
	}

	/**
	 * Two paths: when the caller's context already carries a t0.z_2 element with a dispatcher, the
	 * block runs on that dispatcher through W3.C_2.A. Otherwise a W3.l_2 is created and a
	 * TransactionRunnable is submitted to database.d. An executor that rejects the task completes
	 * the W3.l_2 with an IllegalStateException instead of throwing.
	 */
	public static final Object withTransaction(t0.u_2 database, K3.l_2 block, C3.c_2 continuation) {
		Q0_2 transactionBlock = new Q0_2(block, null);
		t0.z_2 transactionElement = (t0.z_2) continuation.g().D(t0.z_2.d);
		kotlin.coroutines.ContinuationInterceptor transactionDispatcher;
		if (transactionElement != null) {
			transactionDispatcher = transactionElement.b;
		} else {
			transactionDispatcher = null;
		}
		if (transactionDispatcher != null) {
			return W3.C_2.A(transactionDispatcher, transactionBlock, continuation);
		}
		A3.i callerContext = continuation.g();
		W3.l_2 cancellable = new W3.l_2(1, Z0.f_2.q(continuation));
		cancellable.v();
		try {
			a1.o_2 transactionExecutor = database.d;
			transactionExecutor.execute(new TransactionRunnable(callerContext, cancellable, database, transactionBlock, 3));
		} catch (RejectedExecutionException e) {
			cancellable.q(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
		}
		return cancellable.u();
	}

	/**
	 * The S3.j sequence and the Y_2 traversal hold references to each other before iteration
	 * starts. Each visited view gets a U.a_2 holder under the tag key, created when absent. The
	 * method completes only if every visited holder's list is empty; otherwise it throws what
	 * A.k_2.f builds from the list and its last index.
	 */
	public static final void validateViewTags(View view) {
		S3.j sequence = new S3.j();
		Y_2 traversal = new Y_2(view, sequence);
		traversal.e = sequence;
		sequence.e = traversal;
		while (sequence.hasNext()) {
			View child = (View) sequence.next();
			U.a_2 holder = (U.a_2) child.getTag(2131362323);
			if (holder == null) {
				holder = new U.a_2();
				child.setTag(2131362323, holder);
			}
			ArrayList items = holder.a;
			int lastIndex = x3.j.a0(items);
			if (-1 < lastIndex) {
				throw A.k_2.f(items, lastIndex);
			}
		}
	}

	/**
	 * With no extra arguments, a is returned as it is. Any NaN makes the result NaN, because
	 * Math.max propagates NaN.
	 */
	public static double maxOf(double a, double... nums) {
		for (double num : nums) {
			a = Math.max(a, num);
		}
		return a;
	}

	/**
	 * For a positive step, returns the largest value not above max that is congruent to min modulo
	 * step. For min 0, max 10, step 3, the offset is 0 and the remainder 1, so the result is 9;
	 * for min 1, max 10, step 3, the result is 10. The normalizations keep negative inputs
	 * correct.
	 */
	public static final int roundDownToStep(int min, int max, int step) {
		if (step > 0) {
			if (min >= max) return max;
			int offset = (min % step);
			offset = (offset < 0 ? offset + step : offset);
			int rem = (max % step);
			rem = (rem < 0 ? rem + step : rem);
			rem = rem - offset;
			rem = (rem % step);
			return max - (rem < 0 ? rem + step : rem);
		}
		else if (step < 0) {
			if (min <= max) return max;
			int offset = (min % -step);
			offset = (offset < 0 ? offset + (-step) : offset);
			int rem = (max % -step);
			rem = (rem < 0 ? rem + (-step) : rem);
			rem = offset - rem;
			rem = (rem % -step);
			return max + (rem < 0 ? rem + (-step) : rem);
		}
		else throw new IllegalArgumentException("Step is zero.");
	}

	/**
	 * Rejects an empty argument list before building the comparator.
	 */
	public static SelectorComparator combineRequirements(K3.l_2... requirements) {
		if (requirements.length <= 0) {
			throw new IllegalArgumentException("Failed requirement.");
		}

		return new SelectorComparator(1, requirements);
	}

	/**
	 * Nulls sort first, and the same reference, including two nulls, compares as equal. For
	 * example, (null, "a") gives -1.
	 */
	public static int compareValues(Comparable first, Comparable second) {
		if (first == second) {
			return 0;
		}
		if (first == null) {
			return -1;
		}
		if (second == null) {
			return 1;
		}
		return first.compareTo(second);
	}

	/**
	 * Writes two lowercase hex digits per byte, and negative bytes print unsigned, so {0x0A, -1}
	 * gives "0aff". An empty array gives "".
	 */
	public static String toHexString(byte[] input) {
		StringBuilder result = new StringBuilder(input.length * 2);
		for (int i = 0; i < input.length; i++) {
			result.append(String.format("%02x", Byte.valueOf(input[i])));
		}
		return result.toString();
	}

	/**
	 * Starts a builder from the l4.c_2.d defaults and lets block change its three flags a, b and
	 * c. The indent, marker, complex-key spacing, mode and module pass through unchanged into the
	 * new printer.
	 */
	public static l4.q_2 createPrinter(K3.l_2 block) {
		l4.c_2 from = l4.c_2.d;
		l4.h_2 builder = new l4.h_2();
		l4.j params = from.a;
		builder.a = params.c;
		builder.b = params.a;
		builder.c = params.b;
		String indent = params.d;
		String marker = params.e;
		l4.a_2 mode = params.g;
		boolean spaceAroundComplexKey = params.f;
		m2.e_2 module = from.b;
		block.j(builder);
		if (!L3.j.a(indent, "    ")) {
			throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
		}
		boolean forceStrings = builder.b;
		boolean printDefaults = builder.c;
		boolean singleLine = builder.a;
		l4.j settings = new l4.j(forceStrings, printDefaults, singleLine, indent, marker, spaceAroundComplexKey, mode);
		return new l4.q_2(settings, module);
	}

	/**
	 * Unlike applyIconTint, this mutates whenever a drawable exists. A stateful list is resolved
	 * to one colour through the merged layout and button state, and any other list, including
	 * null, is passed to setTintList as it is. The mode is set only when non-null.
	 */
	public static void applyIconTintWithMode(TextInputLayout rect, CheckableImageButton color, ColorStateList paint, PorterDuff.Mode mode) {
		Drawable drawable = color.getDrawable();
		if (drawable != null) {
			drawable = drawable.mutate();
			if (paint != null && paint.isStateful()) {
				int[] inputState = rect.getDrawableState();
				int[] buttonState = color.getDrawableState();
				int inputStateSize = inputState.length;
				int[] mergedState = Arrays.copyOf(inputState, inputStateSize + buttonState.length);
				System.arraycopy(buttonState, 0, mergedState, inputStateSize, buttonState.length);
				int color2 = paint.getColorForState(mergedState, paint.getDefaultColor());
				drawable.setTintList(ColorStateList.valueOf(color2));
			} else {
				drawable.setTintList(paint);
			}
			if (mode != null) {
				drawable.setTintMode(mode);
			}
		}
		// Sets the image again only when mutate returned a different instance, or when the
		// button's drawable was replaced meanwhile.
		if (color.getDrawable() != drawable) {
			color.setImageDrawable(drawable);
		}
	}

	/**
	 * Codes 0 to 3, 5 and 6 map to the listed types. Code 4 and every other value give CENTER.
	 */
	public static ImageView.ScaleType scaleTypeFromInt(int i) {
		switch(i) {
			case 0:
				return ImageView.ScaleType.FIT_XY;
			case 1:
				return ImageView.ScaleType.FIT_START;
			case 2:
				return ImageView.ScaleType.FIT_CENTER;
			case 3:
				return ImageView.ScaleType.FIT_END;
			case 5:
				return ImageView.ScaleType.CENTER_CROP;
			case 6:
				return ImageView.ScaleType.CENTER_INSIDE;
		}
		return ImageView.ScaleType.CENTER;
	}

	/**
	 * An int[] is widened into a new long[] element by element. A long[] is returned as the same
	 * instance, and any other type gives null.
	 */
	public static long[] toLongArray(Serializable obj) {
		if (obj instanceof int[]) {
			long[] outputLongArray = new long[((int[]) obj).length];
			for (int i = 0; i < ((int[]) obj).length; i++) {
				outputLongArray[i] = ((int[]) obj)[i];
			}
			return outputLongArray;
		} else if (obj instanceof long[]) {
			return (long[]) obj;
		}
		return null;
	}

	/**
	 * A content type without a charset is given "; charset=utf-8", and the body is then encoded
	 * with T3.a_2.a. A declared charset is used for encoding. A null content type keeps T3.a_2.a
	 * and a null type.
	 */
	public static o4.C_2 toRequestBody(String target, o4.v_2 contentType) {
		Charset charset = T3.a_2.a;
		if (contentType != null) {
			Pattern typePattern = o4.v_2.d;
			Charset declaredCharset = contentType.a(null);
			if (declaredCharset == null) {
				contentType = J4.b_2.x(contentType + "; charset=utf-8");
			} else {
				charset = declaredCharset;
			}
		}
		byte[] bytes = target.getBytes(charset);
		int byteCount = bytes.length;
		p4.b_2.c(bytes.length, 0, byteCount);
		return new o4.C_2(contentType, byteCount, bytes);
	}

	/**
	 * Uses an in-memory WorkDatabase when the boolean resource is set, and otherwise the file
	 * "androidx.work.workdb". The builder gets the serial task executor, the clock callback and a
	 * fixed sequence of R0 objects in the order shown. The manager receives two schedulers: the
	 * system job scheduler and an S0.c_2 built on the same processor and trackers.
	 */
	public static final R0.r_2 createWorkManager(Context context, b_2 configuration) {
		ExecutorService backgroundExecutor = configuration.b;
		Z0.n_2 taskExecutor = new Z0.n_2(backgroundExecutor);
		Context applicationContext = context.getApplicationContext();
		a1.o_2 serialTaskExecutor = (a1.o_2) taskExecutor.a;
		v_2 clock = configuration.c;
		boolean useInMemoryDatabase = context.getResources().getBoolean(2131034119);
		t0.r_2 builder;
		if (useInMemoryDatabase) {
			builder = new t0.r_2(applicationContext, WorkDatabase.class, null);
			builder.i = true;
		} else {
			builder = J4.b_2.i(applicationContext, WorkDatabase.class, "androidx.work.workdb");
			builder.h = new H2.g_2(3, applicationContext);
		}
		builder.f = serialTaskExecutor;
		R0.b_2 callback = new R0.b_2(clock);
		builder.d.add(callback);
		builder.a(R0.d_2.h);
		builder.a(new R0.h_2(applicationContext, 2, 3));
		builder.a(R0.d_2.i);
		builder.a(R0.d_2.j_2);
		builder.a(new R0.h_2(applicationContext, 5, 6));
		builder.a(R0.d_2.k);
		builder.a(R0.d_2.l);
		builder.a(R0.d_2.m);
		builder.a(new R0.h_2(applicationContext));
		builder.a(new R0.h_2(applicationContext, 10, 11));
		builder.a(R0.d_2.d);
		builder.a(R0.d_2.e);
		builder.a(R0.d_2.f);
		builder.a(R0.d_2.g);
		builder.p = false;
		builder.q = true;
		WorkDatabase workDatabase = (WorkDatabase) builder.b();
		Context trackersContext = context.getApplicationContext();
		Z0.n_2 trackers = new Z0.n_2(trackersContext, taskExecutor);
		R0.g_2 processor = new R0.g_2(context.getApplicationContext(), configuration, taskExecutor, workDatabase);
		String schedulerTag = R0.l_2.a;
		U0.c_2 systemJobScheduler = new U0.c_2(context, workDatabase, configuration);
		a1.m_2.a(context, SystemJobService.class, true);
		t_2.d().a(R0.l_2.a, "Created SystemJobScheduler and enabled SystemJobService");
		List schedulers = x3.j.b0(new R0.i[]{systemJobScheduler, new S0.c_2(context, configuration, trackers, processor, new Q_2(processor, taskExecutor), taskExecutor)});
		return new R0.r_2(context.getApplicationContext(), configuration, taskExecutor, workDatabase, schedulers, processor, trackers);
	}

	/**
	 * Prefers the colour list resolved from the attribute's resource id. It falls back to
	 * tintArray.y(index) when the attribute is missing, the id is 0 or the lookup returns null.
	 */
	public static ColorStateList getTintColorStateList(Context context, D1.b_2 tintArray, int index) {
		TypedArray attributes = (TypedArray) tintArray.d;
		if (attributes.hasValue(index)) {
			int resourceId = attributes.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList colorStateList = E.f_2.b(context, resourceId);
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return tintArray.y(index);
	}

	/**
	 * Uses the same resolution order as getTintColorStateList, but falls back to
	 * TypedArray.getColorStateList.
	 */
	public static ColorStateList getColorStateListFromArray(Context context, TypedArray attributes, int index) {
		if (attributes.hasValue(index)) {
			int resourceId = attributes.getResourceId(index, 0);
			if (resourceId != 0) {
				ColorStateList colorStateList = E.f_2.b(context, resourceId);
				if (colorStateList != null) {
					return colorStateList;
				}
			}
		}
		return attributes.getColorStateList(index);
	}

	public static int getDimensionPixelSize(Context context, TypedArray attributes, int index, int defaultValue) {
		TypedValue value = new TypedValue();
		// an attribute reference is resolved against the theme
		if (attributes.getValue(index, value) && value.type == 2) {
			TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{value.data});
			int dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, defaultValue);
			themeAttributes.recycle();
			return dimensionPixelSize;
		}
		return attributes.getDimensionPixelSize(index, defaultValue);
	}

	/**
	 * Prefers a drawable loaded from the resource id through a.a_2.m, and otherwise uses
	 * TypedArray.getDrawable.
	 */
	public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
		if (attributes.hasValue(index)) {
			int resourceId = attributes.getResourceId(index, 0);
			if (resourceId != 0) {
				Drawable drawable = a.a_2.m(context, resourceId);
				if (drawable != null) {
					return drawable;
				}
			}
		}
		return attributes.getDrawable(index);
	}

}
