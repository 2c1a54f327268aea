/*
 * Defines one App Inventor screen as a Form subclass driven by the Kawa Scheme runtime. The screen
 * holds a bar with an icon button and a title, a web viewer, a banner ad and an interstitial ad.
 * The constructor builds numbered ModuleMethod handles, and videosFrame maps each number back to a
 * method here. run(CallContext) either configures everything at once in the REPL or queues events,
 * component descriptors and property thunks in the LList fields. $define() then drains those
 * queues in a fixed order: events, global variables, form properties, component creation, property
 * thunks and Initialize calls. At run time, dispatchEvent finds each handler in formEnvironment by
 * a full event name such as Button1$Click and applies it.
 */
package com.calsanix.shuvoshariare.FIFA;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Static fields hold symbols, class-name strings and numeric property values that the static
 * initializer builds once and every instance shares. Instance fields hold the created components,
 * the two Kawa environments and the queues that run(CallContext) fills and $define drains.
 */
public class videos extends Form implements Runnable {
  
  /**
   * The symbols from here through ANDROID_LOG_FORM_SYM are the Scheme-visible names the
   * constructor gives to the form-level ModuleMethods.
   */
  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  
  static final SimpleSymbol SEND_ERROR_SYM;
  
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
  
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
  
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
  
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
  
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
  
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  
  /**
   * Key for the AdLoaded handler of AdMobInterstitial1. run(CallContext) stores the handler under
   * this symbol, and dispatchEvent must rebuild the same name from the component name and the
   * event name to find it.
   */
  static final SimpleSymbol ADMOB_INTERSTITIAL1_AD_LOADED_SYM;
  
  /**
   * Each component has a CLASS_NAME and a REPL_CLASS_NAME that hold the same fully qualified class
   * name. The first is queued for Invoke.make in $define, and the second is passed to
   * addComponentWithinRepl.
   */
  static final FString ADMOB_INTERSTITIAL1_CLASS_NAME;
  
  static final FString ADMOB_INTERSTITIAL1_REPL_CLASS_NAME;
  
  static final SimpleSymbol AD_LOADED_EVENT;
  
  static final SimpleSymbol ADMOB1_AD_LOADED_SYM;
  
  static final SimpleSymbol AD_ENABLED_PROP;
  
  static final FString ADMOB1_CLASS_NAME;
  
  static final SimpleSymbol VISIBLE_PROP;
  
  static final SimpleSymbol AD_UNIT_ID_PROP;
  
  static final FString ADMOB1_REPL_CLASS_NAME;
  
  static final FString WEB_VIEWER1_CLASS_NAME;
  
  static final SimpleSymbol ZOOM_ENABLED_PROP;
  
  static final SimpleSymbol HOME_URL_PROP;
  
  /**
   * The sizes here are passed unchanged to the Width and Height properties as numbers. Nothing in
   * this class computes, checks or converts them.
   */
  static final IntNum WEB_VIEWER1_WIDTH_VALUE;
  
  static final IntNum WEB_VIEWER1_HEIGHT_VALUE;
  
  static final SimpleSymbol WEB_VIEWER1_NAME;
  
  static final FString WEB_VIEWER1_REPL_CLASS_NAME;
  
  static final FString LABEL2_CLASS_NAME;
  
  /**
   * Made from an int array rather than a single int. The resulting IntNum is passed through as a
   * color number and is never read by this class.
   */
  static final IntNum LABEL2_TEXT_COLOR_VALUE;
  
  static final SimpleSymbol TEXT_ALIGNMENT_PROP;
  
  static final IntNum LABEL2_WIDTH_VALUE;
  
  static final IntNum LABEL2_HEIGHT_VALUE;
  
  static final IntNum LABEL2_FONT_SIZE_VALUE;
  
  static final SimpleSymbol LABEL2_NAME;
  
  static final FString LABEL2_REPL_CLASS_NAME;
  
  static final FString LABEL1_CLASS_NAME;
  
  static final IntNum LABEL1_WIDTH_VALUE;
  
  static final IntNum LABEL1_HEIGHT_VALUE;
  
  static final SimpleSymbol LABEL1_NAME;
  
  static final FString LABEL1_REPL_CLASS_NAME;
  
  static final FString VERTICAL_ARRANGEMENT1_REPL_CLASS_NAME;
  
  static final IntNum VERTICAL_ARRANGEMENT1_WIDTH_VALUE;
  
  static final IntNum VERTICAL_ARRANGEMENT1_HEIGHT_VALUE;
  
  static final SimpleSymbol VERTICAL_ARRANGEMENT1_NAME;
  
  static final FString VERTICAL_ARRANGEMENT1_CLASS_NAME;
  
  static final FString LABEL3_CLASS_NAME;
  
  /**
   * Shared by Label3's Width and Label2's TextAlignment, so changing it changes both properties.
   */
  static final IntNum ONE_VALUE;
  
  static final IntNum LABEL3_HEIGHT_VALUE;
  
  static final IntNum LABEL3_BACKGROUND_COLOR_VALUE;
  
  static final SimpleSymbol LABEL3_NAME;
  
  static final FString LABEL3_REPL_CLASS_NAME;
  
  /**
   * Event names are paired with component names in eventsToRegister. AD_LOADED_EVENT is likewise
   * shared by both ad components.
   */
  static final SimpleSymbol CLICK_EVENT;
  
  static final SimpleSymbol BUTTON1_CLICK_SYM;
  
  /**
   * The type tags text, boolean and number tell setAndCoerceProperty$Ex how to coerce each value.
   * TEXT_TYPE also heads the argument-type list in OPEN_ANOTHER_SCREEN_LOCATION.
   */
  static final SimpleSymbol TEXT_TYPE;
  
  /**
   * A one-element list (text) carrying a source position. button1Click passes it as the type list
   * for its single screen-name argument.
   */
  static final PairWithPosition OPEN_ANOTHER_SCREEN_LOCATION;
  
  static final FString BUTTON1_REPL_CLASS_NAME;
  
  static final IntNum BUTTON1_TEXT_COLOR_VALUE;
  
  static final SimpleSymbol TEXT_COLOR_PROP;
  
  static final SimpleSymbol TEXT_PROP;
  
  static final SimpleSymbol IMAGE_PROP;
  
  static final IntNum BUTTON1_WIDTH_VALUE;
  
  static final IntNum BUTTON1_HEIGHT_VALUE;
  
  static final SimpleSymbol FONT_TYPEFACE_CUSTOM_PROP;
  
  static final IntNum BUTTON1_FONT_SIZE_VALUE;
  
  static final SimpleSymbol FONT_SIZE_PROP;
  
  static final SimpleSymbol BUTTON1_NAME;
  
  static final FString BUTTON1_CLASS_NAME;
  
  static final FString HORIZONTAL_ARRANGEMENT2_CLASS_NAME;
  
  static final IntNum HORIZONTAL_ARRANGEMENT2_WIDTH_VALUE;
  
  static final IntNum HORIZONTAL_ARRANGEMENT2_HEIGHT_VALUE;
  
  static final IntNum HORIZONTAL_ARRANGEMENT2_BACKGROUND_COLOR_VALUE;
  
  static final SimpleSymbol BACKGROUND_COLOR_PROP;
  
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT2_NAME;
  
  static final FString HORIZONTAL_ARRANGEMENT2_REPL_CLASS_NAME;
  
  static final FString HORIZONTAL_ARRANGEMENT1_CLASS_NAME;
  
  static final IntNum HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE;
  
  static final SimpleSymbol WIDTH_PROP;
  
  static final IntNum HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE;
  
  static final SimpleSymbol HEIGHT_PROP;
  
  /**
   * Shared by HorizontalArrangement1, HorizontalArrangement2 and VerticalArrangement1, together
   * with ALIGN_HORIZONTAL_VALUE. Changing either value moves all three containers.
   */
  static final IntNum ALIGN_VERTICAL_VALUE;
  
  static final SimpleSymbol ALIGN_VERTICAL_PROP;
  
  static final IntNum ALIGN_HORIZONTAL_VALUE;
  
  static final SimpleSymbol ALIGN_HORIZONTAL_PROP;
  
  static final SimpleSymbol HORIZONTAL_ARRANGEMENT1_NAME;
  
  static final FString HORIZONTAL_ARRANGEMENT1_REPL_CLASS_NAME;
  
  static final SimpleSymbol INITIALIZE_MENU_EVENT;
  
  /**
   * Key for the form's own InitializeMenu handler. The form name videos takes the place of a
   * component name.
   */
  static final SimpleSymbol VIDEOS_INITIALIZE_MENU_SYM;
  
  static final SimpleSymbol ADMOB_INTERSTITIAL1_NAME;
  
  static final SimpleSymbol LOAD_AD_METHOD;
  
  static final SimpleSymbol ADMOB1_NAME;
  
  static final SimpleSymbol BOOLEAN_TYPE;
  
  static final SimpleSymbol TITLE_VISIBLE_PROP;
  
  static final SimpleSymbol TITLE_PROP;
  
  static final SimpleSymbol NUMBER_TYPE;
  
  static final IntNum STATUS_BAR_COLOR_VALUE;
  
  static final SimpleSymbol STATUS_BAR_COLOR_PROP;
  
  static final SimpleSymbol SIZING_PROP;
  
  static final SimpleSymbol APP_NAME_PROP;
  
  /**
   * $define adds a global variable with this name. Its value thunk is nullValueMethod, which
   * evaluates to null.
   */
  static final SimpleSymbol NULL_VALUE_SYM;
  
  /**
   * processException uses this member name to fetch the message from whatever throwable it
   * receives.
   */
  static final SimpleSymbol GET_MESSAGE_SYM;
  
  /**
   * The screen name. It names both environments, acts as the container for top-level components,
   * and is the key under which $define stores this form in formEnvironment.
   */
  static final SimpleSymbol FORM_NAME_SYM;
  
  static {
    try {
      // Each symbol goes through readResolve, so the field holds the interned instance for that
      // name. Symbols later made from strings, as in dispatchEvent, can then find the same
      // environment bindings.
      LOOKUP_HANDLER_SYM = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYM = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYM = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYM = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
      ADMOB_INTERSTITIAL1_AD_LOADED_SYM = (SimpleSymbol)new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve();
      ADMOB_INTERSTITIAL1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      ADMOB_INTERSTITIAL1_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      AD_LOADED_EVENT = (SimpleSymbol)new SimpleSymbol("AdLoaded").readResolve();
      ADMOB1_AD_LOADED_SYM = (SimpleSymbol)new SimpleSymbol("AdMob1$AdLoaded").readResolve();
      AD_ENABLED_PROP = (SimpleSymbol)new SimpleSymbol("AdEnabled").readResolve();
      ADMOB1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.AdMob");
      VISIBLE_PROP = (SimpleSymbol)new SimpleSymbol("Visible").readResolve();
      AD_UNIT_ID_PROP = (SimpleSymbol)new SimpleSymbol("AdUnitID").readResolve();
      ADMOB1_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.AdMob");
      WEB_VIEWER1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      ZOOM_ENABLED_PROP = (SimpleSymbol)new SimpleSymbol("ZoomEnabled").readResolve();
      HOME_URL_PROP = (SimpleSymbol)new SimpleSymbol("HomeUrl").readResolve();
      WEB_VIEWER1_WIDTH_VALUE = IntNum.make(-1100);
      WEB_VIEWER1_HEIGHT_VALUE = IntNum.make(-1090);
      WEB_VIEWER1_NAME = (SimpleSymbol)new SimpleSymbol("WebViewer1").readResolve();
      WEB_VIEWER1_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.WebViewer");
      LABEL2_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      LABEL2_TEXT_COLOR_VALUE = IntNum.make(new int[] {-1, 0});
      TEXT_ALIGNMENT_PROP = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
      LABEL2_WIDTH_VALUE = IntNum.make(-1075);
      LABEL2_HEIGHT_VALUE = IntNum.make(-1010);
      LABEL2_FONT_SIZE_VALUE = IntNum.make(30);
      LABEL2_NAME = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
      LABEL2_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      LABEL1_WIDTH_VALUE = IntNum.make(-1100);
      LABEL1_HEIGHT_VALUE = IntNum.make(-1004);
      LABEL1_NAME = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
      LABEL1_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      VERTICAL_ARRANGEMENT1_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      VERTICAL_ARRANGEMENT1_WIDTH_VALUE = IntNum.make(-1075);
      VERTICAL_ARRANGEMENT1_HEIGHT_VALUE = IntNum.make(-1010);
      VERTICAL_ARRANGEMENT1_NAME = (SimpleSymbol)new SimpleSymbol("VerticalArrangement1").readResolve();
      VERTICAL_ARRANGEMENT1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      LABEL3_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      ONE_VALUE = IntNum.make(1);
      LABEL3_HEIGHT_VALUE = IntNum.make(-1010);
      LABEL3_BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-1, 0});
      LABEL3_NAME = (SimpleSymbol)new SimpleSymbol("Label3").readResolve();
      LABEL3_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Label");
      CLICK_EVENT = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK_SYM = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
      TEXT_TYPE = (SimpleSymbol)new SimpleSymbol("text").readResolve();
      OPEN_ANOTHER_SCREEN_LOCATION = PairWithPosition.make(TEXT_TYPE, 
      LList.Empty, "/tmp/1527437511190_0.4800956688677869-0/youngandroidproject/../src/com/calsanix/exampleuser/FIFA/videos.yail", 274507);
      BUTTON1_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1_TEXT_COLOR_VALUE = IntNum.make(new int[] {-1, 0});
      TEXT_COLOR_PROP = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
      TEXT_PROP = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
      IMAGE_PROP = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
      BUTTON1_WIDTH_VALUE = IntNum.make(-1025);
      BUTTON1_HEIGHT_VALUE = IntNum.make(-1010);
      FONT_TYPEFACE_CUSTOM_PROP = (SimpleSymbol)new SimpleSymbol("FontTypefaceCustom").readResolve();
      BUTTON1_FONT_SIZE_VALUE = IntNum.make(35);
      FONT_SIZE_PROP = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
      BUTTON1_NAME = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
      BUTTON1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
      HORIZONTAL_ARRANGEMENT2_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT2_WIDTH_VALUE = IntNum.make(-1025);
      HORIZONTAL_ARRANGEMENT2_HEIGHT_VALUE = IntNum.make(-1010);
      HORIZONTAL_ARRANGEMENT2_BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-1, 0});
      BACKGROUND_COLOR_PROP = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
      HORIZONTAL_ARRANGEMENT2_NAME = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement2").readResolve();
      HORIZONTAL_ARRANGEMENT2_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE = IntNum.make(-1100);
      WIDTH_PROP = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
      HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE = IntNum.make(-1010);
      HEIGHT_PROP = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
      ALIGN_VERTICAL_VALUE = IntNum.make(2);
      ALIGN_VERTICAL_PROP = (SimpleSymbol)new SimpleSymbol("AlignVertical").readResolve();
      ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
      ALIGN_HORIZONTAL_PROP = (SimpleSymbol)new SimpleSymbol("AlignHorizontal").readResolve();
      HORIZONTAL_ARRANGEMENT1_NAME = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
      HORIZONTAL_ARRANGEMENT1_REPL_CLASS_NAME = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      INITIALIZE_MENU_EVENT = (SimpleSymbol)new SimpleSymbol("InitializeMenu").readResolve();
      VIDEOS_INITIALIZE_MENU_SYM = (SimpleSymbol)new SimpleSymbol("videos$InitializeMenu").readResolve();
      ADMOB_INTERSTITIAL1_NAME = (SimpleSymbol)new SimpleSymbol("AdMobInterstitial1").readResolve();
      LOAD_AD_METHOD = (SimpleSymbol)new SimpleSymbol("LoadAd").readResolve();
      ADMOB1_NAME = (SimpleSymbol)new SimpleSymbol("AdMob1").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
      TITLE_VISIBLE_PROP = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
      TITLE_PROP = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
      NUMBER_TYPE = (SimpleSymbol)new SimpleSymbol("number").readResolve();
      STATUS_BAR_COLOR_VALUE = IntNum.make(new int[] {-16776961, 0});
      STATUS_BAR_COLOR_PROP = (SimpleSymbol)new SimpleSymbol("StatusBarColor").readResolve();
      SIZING_PROP = (SimpleSymbol)new SimpleSymbol("Sizing").readResolve();
      APP_NAME_PROP = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
      NULL_VALUE_SYM = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYM = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
      FORM_NAME_SYM = (SimpleSymbol)new SimpleSymbol("videos").readResolve();
    }
    catch (Throwable throwable) {
      // Any failure while building these constants leaves the class initializer unchecked through
      // rethrow.
      throw rethrow(throwable);
    }
  }
  
  // Each component has two identical property thunks: one for the REPL, one for the deferred creation list.
  static ModuleMethod nullValueMethod;
  
  /**
   * run(CallContext) wraps this thunk in a Promise outside the REPL, so the form properties are
   * set only when $define forces formDoAfterCreation.
   */
  static ModuleMethod formPropertiesMethod;
  
  static ModuleMethod horizontalArrangement1PropertiesReplMethod;
  
  static ModuleMethod horizontalArrangement1PropertiesMethod;
  
  static ModuleMethod horizontalArrangement2PropertiesReplMethod;
  
  static ModuleMethod horizontalArrangement2PropertiesMethod;
  
  static ModuleMethod button1PropertiesReplMethod;
  
  static ModuleMethod button1PropertiesMethod;
  
  static ModuleMethod label3PropertiesReplMethod;
  
  static ModuleMethod label3PropertiesMethod;
  
  static ModuleMethod verticalArrangement1PropertiesReplMethod;
  
  static ModuleMethod verticalArrangement1PropertiesMethod;
  
  static ModuleMethod label1PropertiesReplMethod;
  
  static ModuleMethod label1PropertiesMethod;
  
  static ModuleMethod label2PropertiesReplMethod;
  
  static ModuleMethod label2PropertiesMethod;
  
  static ModuleMethod webViewer1PropertiesReplMethod;
  
  static ModuleMethod webViewer1PropertiesMethod;
  
  static ModuleMethod adMob1PropertiesReplMethod;
  
  static ModuleMethod adMob1PropertiesMethod;
  
  static ModuleMethod adMobInterstitial1PropertiesReplMethod;
  
  static ModuleMethod adMobInterstitial1PropertiesMethod;
  
  /**
   * run(CallContext) sets this to null, and $define sets it to this instance after run returns.
   * Expressions such as videos.FORM_NAME_SYM name this field, but because the member is static no
   * dereference happens, so they still work while the field is null.
   */
  public static videos videos;
  
  public Boolean debugForm;
  
  /**
   * run(CallContext) nulls each component field, and $define fills it through SlotSet by the
   * component's name. Each field name must therefore equal the name symbol queued for it: Button1
   * for BUTTON1_NAME, and so on.
   */
  public Button Button1;
  
  public HorizontalArrangement HorizontalArrangement2;
  
  public Label Label3;
  
  public VerticalArrangement VerticalArrangement1;
  
  public Label Label1;
  
  public Label Label2;
  
  public WebViewer WebViewer1;
  
  public AdMobInterstitial AdMobInterstitial1;
  
  public AdMob AdMob1;
  
  /**
   * Each handle carries a selector number that videosFrame switches on to call the matching method
   * of this form.
   */
  public final ModuleMethod androidLogFormMethod;
  
  public final ModuleMethod addToFormEnvironmentMethod;
  
  public final ModuleMethod lookupInFormEnvironmentMethod;
  
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  
  public final ModuleMethod addToEventsMethod;
  
  public final ModuleMethod addToComponentsMethod;
  
  public final ModuleMethod addToGlobalVarsMethod;
  
  public final ModuleMethod addToFormDoAfterCreationMethod;
  
  public final ModuleMethod sendErrorMethod;
  
  public final ModuleMethod processExceptionMethod;
  
  public final ModuleMethod dispatchEvent;
  
  public final ModuleMethod lookupHandlerMethod;
  
  /**
   * Selector 16. Applying it calls $define through videosFrame.apply0.
   */
  public final ModuleMethod defineMethod;
  
  public final ModuleMethod videosInitializeMenuMethod;
  
  public final ModuleMethod button1ClickMethod;
  
  public final ModuleMethod adMob1AdLoadedMethod;
  
  public final ModuleMethod adMobInterstitial1AdLoadedMethod;
  
  /**
   * Registers this module, then creates one videosFrame linked to this form. Every ModuleMethod
   * below shares that frame. A new selector here needs matching cases in videosFrame's match and
   * apply methods; otherwise the call falls through to ModuleBody's defaults.
   */
  public videos() {
    ModuleInfo.register(this);
    videosFrame frame = new videosFrame();
    frame.form = this;
    androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYM, 4097);
    addToFormEnvironmentMethod = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
    lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
    isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
    addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
    addToEventsMethod = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYM, 8194);
    addToComponentsMethod = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYM, 16388);
    addToGlobalVarsMethod = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYM, 8194);
    addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
    sendErrorMethod = new ModuleMethod(frame, 11, SEND_ERROR_SYM, 4097);
    processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYM, 16388);
    lookupHandlerMethod = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYM, 8194);
    // The static thunk fields are assigned here, in the constructor, so they exist only after some
    // videos instance has been built. run(CallContext) and $define read them.
    nullValueMethod = new ModuleMethod(frame, 15, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime4459028651151091557.scm:552");
    defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    // Selectors 17 to 41 are zero-argument property thunks and event handlers. videosFrame.match0
    // accepts each of them without checks.
    formPropertiesMethod = new ModuleMethod(frame, 17, null, 0);
    videosInitializeMenuMethod = new ModuleMethod(frame, 18, VIDEOS_INITIALIZE_MENU_SYM, 0);
    horizontalArrangement1PropertiesReplMethod = new ModuleMethod(frame, 19, null, 0);
    horizontalArrangement1PropertiesMethod = new ModuleMethod(frame, 20, null, 0);
    horizontalArrangement2PropertiesReplMethod = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangement2PropertiesMethod = new ModuleMethod(frame, 22, null, 0);
    button1PropertiesReplMethod = new ModuleMethod(frame, 23, null, 0);
    button1PropertiesMethod = new ModuleMethod(frame, 24, null, 0);
    button1ClickMethod = new ModuleMethod(frame, 25, BUTTON1_CLICK_SYM, 0);
    label3PropertiesReplMethod = new ModuleMethod(frame, 26, null, 0);
    label3PropertiesMethod = new ModuleMethod(frame, 27, null, 0);
    verticalArrangement1PropertiesReplMethod = new ModuleMethod(frame, 28, null, 0);
    verticalArrangement1PropertiesMethod = new ModuleMethod(frame, 29, null, 0);
    label1PropertiesReplMethod = new ModuleMethod(frame, 30, null, 0);
    label1PropertiesMethod = new ModuleMethod(frame, 31, null, 0);
    label2PropertiesReplMethod = new ModuleMethod(frame, 32, null, 0);
    label2PropertiesMethod = new ModuleMethod(frame, 33, null, 0);
    webViewer1PropertiesReplMethod = new ModuleMethod(frame, 34, null, 0);
    webViewer1PropertiesMethod = new ModuleMethod(frame, 35, null, 0);
    adMob1PropertiesReplMethod = new ModuleMethod(frame, 36, null, 0);
    adMob1PropertiesMethod = new ModuleMethod(frame, 37, null, 0);
    adMob1AdLoadedMethod = new ModuleMethod(frame, 38, ADMOB1_AD_LOADED_SYM, 0);
    adMobInterstitial1PropertiesReplMethod = new ModuleMethod(frame, 39, null, 0);
    adMobInterstitial1PropertiesMethod = new ModuleMethod(frame, 40, null, 0);
    adMobInterstitial1AdLoadedMethod = new ModuleMethod(frame, 41, ADMOB_INTERSTITIAL1_AD_LOADED_SYM, 0);
  }
  
  public HorizontalArrangement HorizontalArrangement1;
  
  /**
   * Maps the form name, each component name and each handler symbol, such as Button1$Click, to its
   * object. $define writes it, and dispatchEvent and lookupHandler read it.
   */
  public Environment formEnvironment;
  
  /**
   * Named videos-global-vars. $define fills it from globalVarsToCreate.
   */
  public Environment globalVarEnvironment;
  
  public Symbol formNameSymbol;
  
  /**
   * Holds (componentName . eventName) pairs, newest first, because addToEvents prepends.
   */
  public LList eventsToRegister;
  
  /**
   * Holds four-element lists (container type name thunk), newest first. $define reverses them back
   * into queuing order.
   */
  public LList componentsToCreate;
  
  /**
   * Holds (name thunk) lists, newest first. $define reverses them before applying each thunk.
   */
  public LList globalVarsToCreate;
  
  /**
   * Holds thunks or promises. $define forces them in queuing order, before any component is
   * created.
   */
  public LList formDoAfterCreation;
  
  // In the REPL components are created and configured immediately; otherwise they are queued for $define.
  public final void run(CallContext $ctx) throws Throwable {
    // Values written to $result go to the consumer the caller installed. The no-argument run()
    // installs VoidConsumer, so those results are dropped.
    Consumer $result = $ctx.consumer;
    // Runs the runtime module's body so its top-level values, including the REPL flag read below,
    // are in place before use.
    runtime.$instance.run();
    debugForm = Boolean.FALSE;
    // Both environments are named from FORM_NAME_SYM: the first is videos, and with the suffix the
    // second is videos-global-vars.
    formEnvironment = Environment.make(misc.symbol$To$String(FORM_NAME_SYM));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(FORM_NAME_SYM), "-global-vars");
    // The stringAppend result is null-checked before toString, so a null name reaches
    // Environment.make as null instead of throwing here.
    globalVarEnvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
    videos = null;
    formNameSymbol = FORM_NAME_SYM;
    // The queues restart empty on every run, so a second run discards anything queued earlier.
    eventsToRegister = LList.Empty;
    componentsToCreate = LList.Empty;
    globalVarsToCreate = LList.Empty;
    formDoAfterCreation = LList.Empty;
    runtime.$instance.run();
    // The REPL flag is tested again before each step. Any value other than Boolean.FALSE selects
    // the immediate REPL path.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, APP_NAME_PROP, "FiFa_Worldcup", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, SIZING_PROP, "Responsive", TEXT_TYPE);
        runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, STATUS_BAR_COLOR_PROP, STATUS_BAR_COLOR_VALUE, NUMBER_TYPE);
        runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, TITLE_PROP, "videos", TEXT_TYPE);
        Values.writeValues(runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, TITLE_VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE), $result);
    }
    else {
        // Deferring the form properties in a Promise means they run only when $define forces
        // formDoAfterCreation, after this form has been bound in formEnvironment.
        addToFormDoAfterCreation(new Promise(formPropertiesMethod));
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // The handler is stored under videos$InitializeMenu, the full event name that
        // lookupHandler must rebuild for dispatchEvent to find it.
        runtime.addToCurrentFormEnvironment(VIDEOS_INITIALIZE_MENU_SYM, videosInitializeMenuMethod);
    }
    else {
        addToFormEnvironment(VIDEOS_INITIALIZE_MENU_SYM, videosInitializeMenuMethod);
      }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // In the REPL, the event is registered at once on the current form. Otherwise it is
        // queued, and $define registers it on this instance.
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "videos", "InitializeMenu");
    }
    else {
        addToEvents(FORM_NAME_SYM, INITIALIZE_MENU_EVENT);
      }
    // Each component field is reset to null before queuing. $define later sets it through SlotSet.
    HorizontalArrangement1 = null;
    // HorizontalArrangement1 sits directly in the form, with FORM_NAME_SYM as its container.
    // HorizontalArrangement2, Label3 and VerticalArrangement1 are nested inside it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(videos.FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_REPL_CLASS_NAME, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1PropertiesReplMethod), $result);
    else
     addToComponents(FORM_NAME_SYM, HORIZONTAL_ARRANGEMENT1_CLASS_NAME, HORIZONTAL_ARRANGEMENT1_NAME, horizontalArrangement1PropertiesMethod);
    HorizontalArrangement2 = null;
    // HorizontalArrangement1 must be queued before this line so it already exists when $define
    // creates HorizontalArrangement2. Every child below follows the same rule: its container is
    // queued first.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT1_NAME, HORIZONTAL_ARRANGEMENT2_REPL_CLASS_NAME, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2PropertiesReplMethod), $result);
    else
     addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, HORIZONTAL_ARRANGEMENT2_CLASS_NAME, HORIZONTAL_ARRANGEMENT2_NAME, horizontalArrangement2PropertiesMethod);
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1 is the only child of HorizontalArrangement2. Its Click handler and event are
      // registered right after it.
      Values.writeValues(runtime.addComponentWithinRepl(HORIZONTAL_ARRANGEMENT2_NAME, BUTTON1_REPL_CLASS_NAME, BUTTON1_NAME, button1PropertiesReplMethod), $result);
    }
    else {
      addToComponents(HORIZONTAL_ARRANGEMENT2_NAME, BUTTON1_CLASS_NAME, BUTTON1_NAME, button1PropertiesMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_SYM, button1ClickMethod);
    }
    else {
        addToFormEnvironment(BUTTON1_CLICK_SYM, button1ClickMethod);
      }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
    }
    else {
        addToEvents(BUTTON1_NAME, CLICK_EVENT);
      }
    Label3 = null;
    // Label3 and VerticalArrangement1 follow HorizontalArrangement2 inside HorizontalArrangement1,
    // in that queuing order.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(videos.HORIZONTAL_ARRANGEMENT1_NAME, LABEL3_REPL_CLASS_NAME, LABEL3_NAME, label3PropertiesReplMethod), $result);
    else
     addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, LABEL3_CLASS_NAME, LABEL3_NAME, label3PropertiesMethod);
    VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(videos.HORIZONTAL_ARRANGEMENT1_NAME, VERTICAL_ARRANGEMENT1_REPL_CLASS_NAME, VERTICAL_ARRANGEMENT1_NAME, verticalArrangement1PropertiesReplMethod), $result);
    else
     addToComponents(HORIZONTAL_ARRANGEMENT1_NAME, VERTICAL_ARRANGEMENT1_CLASS_NAME, VERTICAL_ARRANGEMENT1_NAME, verticalArrangement1PropertiesMethod);
    Label1 = null;
    // Label1 and Label2 are placed inside VerticalArrangement1, which was queued just above.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(videos.VERTICAL_ARRANGEMENT1_NAME, LABEL1_REPL_CLASS_NAME, LABEL1_NAME, label1PropertiesReplMethod), $result);
    else
     addToComponents(VERTICAL_ARRANGEMENT1_NAME, LABEL1_CLASS_NAME, LABEL1_NAME, label1PropertiesMethod);
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(videos.VERTICAL_ARRANGEMENT1_NAME, LABEL2_REPL_CLASS_NAME, LABEL2_NAME, label2PropertiesReplMethod), $result);
    else
     addToComponents(VERTICAL_ARRANGEMENT1_NAME, LABEL2_CLASS_NAME, LABEL2_NAME, label2PropertiesMethod);
    WebViewer1 = null;
    // WebViewer1 and both ad components are top-level children of the form, after the whole bar.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(videos.FORM_NAME_SYM, WEB_VIEWER1_REPL_CLASS_NAME, WEB_VIEWER1_NAME, webViewer1PropertiesReplMethod), $result);
    else
     addToComponents(FORM_NAME_SYM, WEB_VIEWER1_CLASS_NAME, WEB_VIEWER1_NAME, webViewer1PropertiesMethod);
    AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, ADMOB1_REPL_CLASS_NAME, ADMOB1_NAME, adMob1PropertiesReplMethod), $result);
    else
     addToComponents(FORM_NAME_SYM, ADMOB1_CLASS_NAME, ADMOB1_NAME, adMob1PropertiesMethod);
    // Both ad components use the AdLoaded event name. Their handler keys differ only by the
    // component prefix: AdMob1$AdLoaded and AdMobInterstitial1$AdLoaded.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(ADMOB1_AD_LOADED_SYM, adMob1AdLoadedMethod);
    }
    else {
        addToFormEnvironment(ADMOB1_AD_LOADED_SYM, adMob1AdLoadedMethod);
      }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob1", "AdLoaded");
    }
    else {
        addToEvents(ADMOB1_NAME, AD_LOADED_EVENT);
      }
    AdMobInterstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
     Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME_SYM, ADMOB_INTERSTITIAL1_REPL_CLASS_NAME, ADMOB_INTERSTITIAL1_NAME, adMobInterstitial1PropertiesReplMethod), $result);
    else
     addToComponents(FORM_NAME_SYM, ADMOB_INTERSTITIAL1_CLASS_NAME, ADMOB_INTERSTITIAL1_NAME, adMobInterstitial1PropertiesMethod);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(ADMOB_INTERSTITIAL1_AD_LOADED_SYM, adMobInterstitial1AdLoadedMethod);
    }
    else {
        addToFormEnvironment(ADMOB_INTERSTITIAL1_AD_LOADED_SYM, adMobInterstitial1AdLoadedMethod);
      }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMobInterstitial1", "AdLoaded");
    }
    else {
        addToEvents(ADMOB_INTERSTITIAL1_NAME, AD_LOADED_EVENT);
        }
    // Called last, after every component, handler and event has been either created in the REPL or
    // queued.
    runtime.initRuntime();
    }
  
  /**
   * Serves as the Promise body outside the REPL. It sets the same five form properties as the REPL
   * branch of run(CallContext), in the same order, and returns the result of the final
   * TitleVisible call as the thunk's value.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, APP_NAME_PROP, "FiFa_Worldcup", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, SIZING_PROP, "Responsive", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, STATUS_BAR_COLOR_PROP, STATUS_BAR_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, TITLE_PROP, "videos", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.FORM_NAME_SYM, TITLE_VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
  }
  
  /**
   * Handler for the form's InitializeMenu event, reached through selector 18. It calls
   * runtime.setThisForm first, then calls LoadAd with no arguments on the banner ad and then on
   * the interstitial, and returns the interstitial call's result.
   */
  public Object videosInitializeMenu() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(ADMOB1_NAME, LOAD_AD_METHOD, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(ADMOB_INTERSTITIAL1_NAME, LOAD_AD_METHOD, LList.Empty, LList.Empty);
  }
  
  /**
   * Sets the two alignments before Height and Width, and returns the result of the final Width
   * call.
   */
  static Object setHorizontalArrangement1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, 
    videos.ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, HEIGHT_PROP, HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROP, HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE, NUMBER_TYPE);
    }
  
  static Object setHorizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, 
    NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, HEIGHT_PROP, HORIZONTAL_ARRANGEMENT1_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT1_NAME, WIDTH_PROP, HORIZONTAL_ARRANGEMENT1_WIDTH_VALUE, NUMBER_TYPE);
    }
  
  /**
   * Adds a BackgroundColor, which HorizontalArrangement1 does not get; otherwise it sets the same
   * alignments as the outer bar.
   */
  static Object setHorizontalArrangement2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_HORIZONTAL_PROP, ALIGN_HORIZONTAL_VALUE, 
    NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, BACKGROUND_COLOR_PROP, 
    videos.HORIZONTAL_ARRANGEMENT2_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT_PROP, HORIZONTAL_ARRANGEMENT2_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROP, HORIZONTAL_ARRANGEMENT2_WIDTH_VALUE, NUMBER_TYPE);
    }
  
  static Object setHorizontalArrangement2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_HORIZONTAL_PROP, 
    ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, ALIGN_VERTICAL_PROP, ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, BACKGROUND_COLOR_PROP, HORIZONTAL_ARRANGEMENT2_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, HEIGHT_PROP, HORIZONTAL_ARRANGEMENT2_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.HORIZONTAL_ARRANGEMENT2_NAME, WIDTH_PROP, HORIZONTAL_ARRANGEMENT2_WIDTH_VALUE, NUMBER_TYPE);
    }
  
  /**
   * Button1 gets a custom icon font with the text backspace, the toolbar.png image and fixed size,
   * font size and text color constants.
   */
  static Object setButton1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, FONT_SIZE_PROP, BUTTON1_FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, FONT_TYPEFACE_CUSTOM_PROP, "MaterialIcons-Regular.ttf", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, HEIGHT_PROP, BUTTON1_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, WIDTH_PROP, BUTTON1_WIDTH_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, IMAGE_PROP, "toolbar.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, TEXT_PROP, "backspace", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, TEXT_COLOR_PROP, BUTTON1_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }
  
  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, FONT_SIZE_PROP, BUTTON1_FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, FONT_TYPEFACE_CUSTOM_PROP, "MaterialIcons-Regular.ttf", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, HEIGHT_PROP, BUTTON1_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, WIDTH_PROP, BUTTON1_WIDTH_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, IMAGE_PROP, "toolbar.png", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, TEXT_PROP, "backspace", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.BUTTON1_NAME, TEXT_COLOR_PROP, BUTTON1_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }
  
  /**
   * Selector 25. It opens the screen named home. The one argument is matched by the one-element
   * type list (text) from OPEN_ANOTHER_SCREEN_LOCATION, and the last argument is the primitive's
   * display name.
   */
  public Object button1Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("home"), OPEN_ANOTHER_SCREEN_LOCATION, 
    "open another screen");
    }
  
  /**
   * Label3 gets a background color, a height and a width of ONE_VALUE; it has no text.
   */
  static Object setLabel3PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(LABEL3_NAME, BACKGROUND_COLOR_PROP, LABEL3_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL3_NAME, HEIGHT_PROP, LABEL3_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.LABEL3_NAME, WIDTH_PROP, ONE_VALUE, NUMBER_TYPE);
    }
  
  static Object setLabel3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.LABEL3_NAME, BACKGROUND_COLOR_PROP, LABEL3_BACKGROUND_COLOR_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL3_NAME, HEIGHT_PROP, LABEL3_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.LABEL3_NAME, WIDTH_PROP, ONE_VALUE, NUMBER_TYPE);
    }
  
  /**
   * VerticalArrangement1 shares the alignment constants and uses the same toolbar.png image as
   * Button1.
   */
  static Object setVerticalArrangement1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, 
    videos.ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, videos.ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, HEIGHT_PROP, VERTICAL_ARRANGEMENT1_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, WIDTH_PROP, VERTICAL_ARRANGEMENT1_WIDTH_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, IMAGE_PROP, "toolbar.png", TEXT_TYPE);
    }
  
  static Object setVerticalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, ALIGN_HORIZONTAL_PROP, 
    videos.ALIGN_HORIZONTAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, ALIGN_VERTICAL_PROP, videos.ALIGN_VERTICAL_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, HEIGHT_PROP, VERTICAL_ARRANGEMENT1_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, WIDTH_PROP, VERTICAL_ARRANGEMENT1_WIDTH_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.VERTICAL_ARRANGEMENT1_NAME, IMAGE_PROP, "toolbar.png", TEXT_TYPE);
    }
  
  /**
   * Label1 sets only its size, so its text and font are left at the component's defaults.
   */
  static Object setLabel1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.LABEL1_NAME, HEIGHT_PROP, LABEL1_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.LABEL1_NAME, WIDTH_PROP, LABEL1_WIDTH_VALUE, NUMBER_TYPE);
    }
  
  static Object setLabel1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.LABEL1_NAME, HEIGHT_PROP, LABEL1_HEIGHT_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.LABEL1_NAME, WIDTH_PROP, LABEL1_WIDTH_VALUE, NUMBER_TYPE);
    }
  
  /**
   * Label2 gets a custom font file, font size 30, the text FiFa Videos, a text color, and
   * ONE_VALUE for TextAlignment.
   */
  static Object setLabel2PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, FONT_SIZE_PROP, LABEL2_FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, FONT_TYPEFACE_CUSTOM_PROP, "batmfa__.ttf", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, HEIGHT_PROP, LABEL2_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, WIDTH_PROP, LABEL2_WIDTH_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, TEXT_PROP, "FiFa Videos", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, TEXT_ALIGNMENT_PROP, ONE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, TEXT_COLOR_PROP, LABEL2_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }
  
  static Object setLabel2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, FONT_SIZE_PROP, LABEL2_FONT_SIZE_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, FONT_TYPEFACE_CUSTOM_PROP, "batmfa__.ttf", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, HEIGHT_PROP, LABEL2_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, WIDTH_PROP, LABEL2_WIDTH_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, TEXT_PROP, "FiFa Videos", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, TEXT_ALIGNMENT_PROP, ONE_VALUE, NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.LABEL2_NAME, TEXT_COLOR_PROP, LABEL2_TEXT_COLOR_VALUE, NUMBER_TYPE);
    }
  
  /**
   * Sets the size and HomeUrl of WebViewer1 and turns ZoomEnabled off. The returned value is that
   * of the ZoomEnabled call.
   */
  static Object setWebViewer1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, HEIGHT_PROP, WEB_VIEWER1_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, WIDTH_PROP, WEB_VIEWER1_WIDTH_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, HOME_URL_PROP, "http://www.videosite.example/videos", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, ZOOM_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
    }
  
  static Object setWebViewer1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, HEIGHT_PROP, WEB_VIEWER1_HEIGHT_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, WIDTH_PROP, WEB_VIEWER1_WIDTH_VALUE, NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, HOME_URL_PROP, "http://www.videosite.example/videos", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.WEB_VIEWER1_NAME, ZOOM_ENABLED_PROP, Boolean.FALSE, BOOLEAN_TYPE);
    }
  
  /**
   * AdMob1 starts with Visible false. adMob1AdLoaded later sets AdEnabled to true, but Visible
   * itself is not changed anywhere in this class.
   */
  static Object setAdMob1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.ADMOB1_NAME, AD_UNIT_ID_PROP, "YOUR_BANNER_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.ADMOB1_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
    }
  
  static Object setAdMob1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(videos.ADMOB1_NAME, AD_UNIT_ID_PROP, "YOUR_BANNER_AD_UNIT_ID", TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(videos.ADMOB1_NAME, VISIBLE_PROP, Boolean.FALSE, BOOLEAN_TYPE);
    }
  
  /**
   * Selector 38, run when AdMob1 raises AdLoaded. It sets AdEnabled to true and returns that
   * property call's result.
   */
  public Object adMob1AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(videos.ADMOB1_NAME, AD_ENABLED_PROP, Boolean.TRUE, BOOLEAN_TYPE);
    }
  
  /**
   * The interstitial sets only its AdUnitID. videosInitializeMenu loads it, and
   * adMobInterstitial1AdLoaded sets AdEnabled afterwards.
   */
  static Object setAdMobInterstitial1PropertiesRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(videos.ADMOB_INTERSTITIAL1_NAME, AD_UNIT_ID_PROP, 
    "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT_TYPE);
    }
  
  static Object setAdMobInterstitial1Properties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(videos.ADMOB_INTERSTITIAL1_NAME, AD_UNIT_ID_PROP, 
    "YOUR_INTERSTITIAL_AD_UNIT_ID", TEXT_TYPE);
    }
  
  /**
   * Selector 41, run when AdMobInterstitial1 raises AdLoaded. It mirrors adMob1AdLoaded for the
   * interstitial.
   */
  public Object adMobInterstitial1AdLoaded() throws Throwable {
      runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(videos.ADMOB_INTERSTITIAL1_NAME, AD_ENABLED_PROP, 
    Boolean.TRUE, BOOLEAN_TYPE);
    }
  
  /**
   * Accepts any object, null included, and does nothing with it. The log calls throughout this
   * class therefore have no visible effect.
   */
  public void androidLogForm(Object message) {
    }
  
  /**
   * Environment.put replaces any earlier binding, so a second call with the same name leaves only
   * the latest value.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", 
    name, formEnvironment, value));
    formEnvironment.put(name, value);
    }
  
  /**
   * An unbound name returns defaultValue. A missing component or handler therefore shows up as the
   * default, Boolean.FALSE from the one-argument overload, rather than as an exception.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // A null environment yields the default rather than throwing.
    if (formEnvironment != null && formEnvironment.isBound(name)) {
      return formEnvironment.get(name);
      }
    return defaultValue;
    }
  
  /**
   * Requires formEnvironment to have been set by run(CallContext); it reads the field directly.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.isBound(name);
    }
  
  /**
   * Binds a global value in videos-global-vars. $define calls it once per queued (name thunk)
   * pair.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", 
    name, globalVarEnvironment, value));
    globalVarEnvironment.put(name, value);
    }
  
  /**
   * Prepends the pair, so eventsToRegister lists the latest event first, and $define registers
   * events in that reversed order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    eventsToRegister=lists.cons(lists.cons(componentName, eventName), eventsToRegister);
    }
  
  /**
   * The list order (container, type, name, thunk) is what $define reads back with car, cadr, caddr
   * and cadddr. Changing it here requires changing all three passes there.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    componentsToCreate=lists.cons(LList.list4(containerName, componentType, componentName, initThunk), componentsToCreate);
    }
  
  /**
   * Prepends a (name thunk) list. $define reverses the queue, so globals are created in the order
   * they were added.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    globalVarsToCreate=lists.cons(LList.list2(var, valThunk), globalVarsToCreate);
    }
  
  /**
   * Prepends, so $define must reverse the queue to force thunks in the order they were added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation=lists.cons(thunk, formDoAfterCreation);
    }
  
  /**
   * Passes the error's string form to RetValManager. A null error is sent as null rather than
   * throwing.
   */
  public void sendError(Object error) {
    RetValManager.sendError((error == null) ? null : error.toString());
    }
  
  public void processException(Object ex) {
    try {
      // Fetches the getMessage member of the throwable through Kawa's named-part lookup and calls
      // it with no arguments, so any object exposing getMessage works here.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE_SYM));
      // The alert title is the error type for a YailRuntimeError and Runtime Error for anything
      // else. The button text is End Application.
      RuntimeErrorAlert.alert(
          this,
          ((message == null) ? null : message.toString()),
          (ex instanceof YailRuntimeError) ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable throwable) {
      // Failures while building or showing the alert escape unchecked.
      throw rethrow(throwable);
    }
  }
  
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
    // string$To$Symbol interns the name, so the result matches the symbol under which $define
    // bound the component in formEnvironment.
    final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    boolean success = false;
    // An unbound name means this form has no component by that name, so the delegation for that
    // name and event is removed and false is returned.
    if (isBoundInFormEnvironment(registeredObject)) {
      // An identity check: a bound name that refers to a different object leaves success false and
      // keeps the registration in place.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
          // For Button1 and Click, this must find the handler that run(CallContext) stored under
          // Button1$Click.
          Object handler = lookupHandler(registeredComponentName, eventName);
          try {
              // The event arguments become a Scheme list starting at index 0, and apply spreads
              // that list as the handler's parameters.
              Scheme.apply.apply2(handler, LList.makeList(args, 0));
              success = true;
          }
          catch (Throwable throwable) {
              // A throwing handler is logged, printed and reported through processException. The
              // method then returns false instead of propagating the error.
              androidLogForm(throwable.getMessage());
              throwable.printStackTrace();
              processException(throwable);
          }
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return success;
  }
  
  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name with EventDispatcher.makeFullEventName, interns it and looks it
    // up with Boolean.FALSE as the default. Null names are passed on as null.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
    }
  
  // Registers events, creates global variables, then creates, configures and initializes the queued components.
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language for the Kawa calls that follow, including the module
      // body in run().
      Language.setDefaults(Scheme.getInstance());
      try {
        // run() fills the queues. An Exception from it is reported, and definition carries on with
        // whatever had been queued before the failure.
        run();
      }
      catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // This form must be bound under its name before components are created, because the
      // top-level components name FORM_NAME_SYM as their container.
      videos = this;
      addToFormEnvironment(FORM_NAME_SYM, this);
      Object events = eventsToRegister;
      // Events are registered in list order, the reverse of addToEvents order. For example,
      // AdMobInterstitial1 AdLoaded, queued last by run, is registered first, and the form's
      // InitializeMenu is registered last.
      while (events != LList.Empty) {
          final Pair pair = (Pair) events;
          final Object eventInfo = pair.getCar();
          final Object componentName = lists.car.apply1(eventInfo);
          final String componentNameString = (componentName == null) ? null : componentName.toString();
          final Object eventName = lists.cdr.apply1(eventInfo);
          EventDispatcher.registerEventForDelegation(this, componentNameString, (eventName == null) ? null : eventName.toString());
          events = pair.getCdr();
      }
      try {
          // The null-value global is prepended last, so after reversal it is the final global
          // created.
          addToGlobalVars(NULL_VALUE_SYM, nullValueMethod);
          Object varValPairs = lists.reverse(globalVarsToCreate);
          while (varValPairs != LList.Empty) {
              final Pair pair = (Pair) varValPairs;
              final Object varVal = pair.getCar();
              final Object var = lists.car.apply1(varVal);
              final Object valThunk = lists.cadr.apply1(varVal);
              // Each value thunk is applied with no arguments, and its result, not the thunk
              // itself, is bound under the name.
              addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
              varValPairs = pair.getCdr();
          }
          // Forcing the Promise queued by run() calls setFormProperties now: after the globals
          // exist and before any component is made.
          Object thunks = lists.reverse(formDoAfterCreation);
          while (thunks != LList.Empty) {
              final Pair pair = (Pair) thunks;
              misc.force(pair.getCar());
              thunks = pair.getCdr();
          }
          // Reversed once and walked three times. With run()'s queue the order is
          // HorizontalArrangement1, HorizontalArrangement2, Button1, Label3, VerticalArrangement1,
          // Label1, Label2, WebViewer1, AdMob1, AdMobInterstitial1, so every container comes
          // before its children.
          final LList componentDescriptors = lists.reverse(componentsToCreate);
          Object descriptors = componentDescriptors;
          while (descriptors != LList.Empty) {
              final Pair pair = (Pair) descriptors;
              final Object componentInfo = pair.getCar();
              final Object componentName = lists.caddr.apply1(componentInfo);
              lists.cadddr.apply1(componentInfo);
              final Object componentType = lists.cadr.apply1(componentInfo);
              final Object containerName = lists.car.apply1(componentInfo);
              // Uses the one-argument lookup. A container not yet created yields Boolean.FALSE,
              // which is then passed to the component constructor in place of a container.
              final Object componentContainer = lookupInFormEnvironment((Symbol) containerName);
              // Invoke.make constructs the class named by componentType, passing the container as
              // its single argument.
              final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
              // Writes the new object to the instance field named by componentName, such as
              // Button1. The next line binds it in formEnvironment for dispatchEvent and later
              // container lookups.
              SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
              addToFormEnvironment((Symbol) componentName, componentObject);
              descriptors = pair.getCdr();
          }
          // Second pass: property thunks run only after every component exists, in the same order.
          // A descriptor whose thunk is Boolean.FALSE is skipped.
          descriptors = componentDescriptors;
          while (descriptors != LList.Empty) {
              final Pair pair = (Pair) descriptors;
              final Object componentInfo = pair.getCar();
              lists.caddr.apply1(componentInfo);
              final Object initThunk = lists.cadddr.apply1(componentInfo);
              if (initThunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(initThunk);
              }
              descriptors = pair.getCdr();
          }
          descriptors = componentDescriptors;
          while (descriptors != LList.Empty) {
              final Pair pair = (Pair) descriptors;
              final Object componentInfo = pair.getCar();
              final Object componentName = lists.caddr.apply1(componentInfo);
              lists.cadddr.apply1(componentInfo);
              // Third pass: callInitialize runs on the object read back from each component's
              // field, after all properties have been set.
              callInitialize(SlotGet.field.apply2(this, componentName));
              descriptors = pair.getCdr();
          }
      }
      catch (YailRuntimeError exception) {
          // Only YailRuntimeError is reported here. Any other Throwable from the three passes
          // reaches the outer catch and is rethrown unchecked.
          processException(exception);
      }
    }
    catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  /**
   * Value thunk for the *the-null-value* global, reached through selector 15.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Concatenates symbol names into one interned symbol: videos and InitializeMenu give
   * videosInitializeMenu. Names are pushed onto list in reverse, restored with reverseInPlace and
   * joined with string-append. A non-Symbol element fails the cast.
   */
  public static SimpleSymbol symbolAppend(final Object[] array) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(array, 0);
    while (rest != LList.Empty) {
      final Pair pair = (Pair) rest;
      rest = pair.getCdr();
      list = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), list);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list)));
  }
  
  public Object lookupInFormEnvironment(final Symbol symbol) {
    // Defaults to Boolean.FALSE. Callers compare the result with a component object, so an unbound
    // name can never match one.
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    // This Runnable entry replaces the context's consumer with VoidConsumer, so Values.writeValues
    // output from run(CallContext) is discarded. It then hands the saved consumer and any caught
    // failure to ModuleBody.runCleanup.
    final CallContext ctx = CallContext.getInstance();
    final Consumer savedConsumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable failure = null;
    try {
      this.run(ctx);
    }
    catch (Throwable caught) {
      failure = caught;
    }
    ModuleBody.runCleanup(ctx, failure, savedConsumer);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Declared to return RuntimeException so callers can write throw rethrow(t). The cast to T is
    // unchecked and erased, so the original throwable is thrown as it is and the method never
    // returns normally.
    throw (T) thrown;
  }
}
