/*
 * Defines a screen as a Form subclass that declares its components, their properties and its event
 * handlers, and then builds them on request. The constructor creates ModuleMethods that are bound
 * to TimelineFrame selectors. $define calls run(ctx), which either applies everything at once
 * through the runtime when in REPL mode, or queues form properties, components, events and
 * handlers into lists and the form environment. $define then registers the queued events and binds
 * global variables. Next it forces the after-creation promises and creates every component into
 * its field and the form environment. Finally it runs their property thunks and calls Initialize
 * on each. Later events come back through dispatchEvent, which finds the handler in the form
 * environment by its full event name.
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
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form environment, the four queue lists and the component fields are per-instance state
 * shared by run, $define and dispatchEvent. The thunk ModuleMethods and the timeline field are
 * static.
 */
public class timeline extends Form  implements Runnable {
  /**
   * These thunks are static but are assigned in the constructor, so each new timeline instance
   * replaces them with ModuleMethods bound to its own TimelineFrame.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod label3DeferredThunk = null;
  static ModuleMethod verticalArrangement1Thunk = null;
  static ModuleMethod verticalArrangement1DeferredThunk = null;
  static ModuleMethod label2Thunk = null;
  static ModuleMethod label2DeferredThunk = null;
  static ModuleMethod label1Thunk = null;
  static ModuleMethod label1DeferredThunk = null;
  static ModuleMethod webViewer1Thunk = null;
  static ModuleMethod webViewer1DeferredThunk = null;
  static ModuleMethod adMobThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod adMobDeferredThunk = null;
  static ModuleMethod adMobInterstitialThunk = null;
  static ModuleMethod adMobInterstitialDeferredThunk = null;
  static ModuleMethod horizontalArrangement1Thunk = null;
  static ModuleMethod horizontalArrangement1DeferredThunk = null;
  static ModuleMethod horizontalArrangement3Thunk = null;
  static ModuleMethod horizontalArrangement3DeferredThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button1DeferredThunk = null;
  static ModuleMethod label3Thunk = null;
  /**
   * Cleared to null at the start of run and set to this form once $define has finished run.
   */
  public static timeline timeline;
  /**
   * Symbols for procedure, component, property and event names. They are built once in the static
   * initializer and compared or looked up by identity in environments.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol adMobInterstitial1AdLoadedSymbol;
  /**
   * Class names used to create components. Each plain and Deferred pair holds the same text: the
   * plain one goes with the REPL path and the Deferred one with the queued path in run.
   */
  static final FString adMobInterstitial1DeferredClassName;
  static final FString adMobInterstitial1ClassName;
  static final SimpleSymbol adLoadedSymbol;
  static final SimpleSymbol adMob1AdLoadedSymbol;
  static final SimpleSymbol adEnabledSymbol;
  static final FString adMob1DeferredClassName;
  static final SimpleSymbol adUnitIdSymbol;
  static final FString adMob1ClassName;
  static final FString webViewer1DeferredClassName;
  static final SimpleSymbol zoomEnabledSymbol;
  static final SimpleSymbol homeUrlSymbol;
  /**
   * Numeric property values passed with the number type symbol to the Width, Height, FontSize and
   * colour properties. The component runtime gives them their meaning.
   */
  static final IntNum webViewer1WidthValue;
  static final IntNum webViewer1HeightValue;
  static final SimpleSymbol webViewer1Symbol;
  static final FString webViewer1ClassName;
  static final FString label1DeferredClassName;
  static final IntNum label1TextColorValue;
  static final SimpleSymbol textAlignmentSymbol;
  static final IntNum label1WidthValue;
  static final IntNum label1HeightValue;
  static final IntNum label1FontSizeValue;
  static final SimpleSymbol label1Symbol;
  static final FString label1ClassName;
  static final FString label2DeferredClassName;
  static final IntNum label2WidthValue;
  static final IntNum label2HeightValue;
  static final SimpleSymbol label2Symbol;
  static final FString label2ClassName;
  static final FString verticalArrangement1DeferredClassName;
  static final IntNum verticalArrangement1WidthValue;
  static final IntNum verticalArrangement1HeightValue;
  static final IntNum verticalArrangement1BackgroundValue;
  static final SimpleSymbol verticalArrangement1Symbol;
  static final FString verticalArrangement1ClassName;
  static final FString label3DeferredClassName;
  /**
   * Shared by Label3's Width and Label1's TextAlignment, so changing it changes both properties.
   */
  static final IntNum oneValue;
  static final IntNum label3HeightValue;
  static final SimpleSymbol label3Symbol;
  static final FString label3ClassName;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol button1ClickSymbol;
  static final SimpleSymbol textTypeSymbol;
  /**
   * Argument-type list ("text") for the open-another-screen call in Button1$Click. It has one
   * entry for its single argument and also carries a source position.
   */
  static final PairWithPosition openAnotherScreenLocation;
  static final FString button1DeferredClassName;
  static final IntNum button1TextColorValue;
  static final SimpleSymbol textColorSymbol;
  static final SimpleSymbol textSymbol;
  static final SimpleSymbol imageSymbol;
  static final IntNum button1WidthValue;
  static final IntNum button1HeightValue;
  static final SimpleSymbol fontTypefaceCustomSymbol;
  static final IntNum button1FontSizeValue;
  static final SimpleSymbol fontSizeSymbol;
  static final SimpleSymbol button1Symbol;
  static final FString button1ClassName;
  static final FString horizontalArrangement3DeferredClassName;
  static final IntNum horizontalArrangement3WidthValue;
  static final IntNum horizontalArrangement3HeightValue;
  static final IntNum horizontalArrangement3BackgroundValue;
  static final SimpleSymbol horizontalArrangement3Symbol;
  static final FString horizontalArrangement3ClassName;
  static final FString horizontalArrangement1DeferredClassName;
  static final IntNum horizontalArrangement1WidthValue;
  static final SimpleSymbol widthSymbol;
  static final IntNum horizontalArrangement1HeightValue;
  static final SimpleSymbol heightSymbol;
  static final IntNum horizontalArrangement1BackgroundValue;
  static final SimpleSymbol backgroundColorSymbol;
  static final IntNum alignVerticalValue;
  static final SimpleSymbol alignVerticalSymbol;
  static final IntNum alignHorizontalValue;
  static final SimpleSymbol alignHorizontalSymbol;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final FString horizontalArrangement1ClassName;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol timelineInitializeSymbol;
  static final SimpleSymbol adMobInterstitial1Symbol;
  static final SimpleSymbol loadAdSymbol;
  static final SimpleSymbol adMob1Symbol;
  static final SimpleSymbol booleanTypeSymbol;
  static final SimpleSymbol titleVisibleSymbol;
  static final SimpleSymbol titleSymbol;
  static final SimpleSymbol numberTypeSymbol;
  static final IntNum statusBarColorValue;
  static final SimpleSymbol statusBarColorSymbol;
  static final SimpleSymbol sizingSymbol;
  static final SimpleSymbol appNameSymbol;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol timelineSymbol;
  /**
   * Set to Boolean.FALSE by run; it is not read anywhere else in this class.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields stay null until $define's creation loop fills them by name. Each field's name
   * must equal its component symbol, because SlotSet and SlotGet find the field through that
   * symbol.
   */
  public AdMob AdMob1;
  public AdMobInterstitial AdMobInterstitial1;
  public Button Button1;
  public HorizontalArrangement HorizontalArrangement1;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  public VerticalArrangement VerticalArrangement1;
  public WebViewer WebViewer1;
  /**
   * Queues that run fills by consing new entries onto the front, so the newest entry comes first.
   * $define reverses every queue except events$Mnto$Mnregister to restore declaration order.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the form itself, its components and its event handlers. lookupHandler and the
   * component creation loop read from it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the values of global variables. $define binds each one by calling its queued thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedures exposed to Scheme code. Each is built in the constructor with a selector that
   * TimelineFrame routes back to the matching method here.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod timeline$Initialize;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod AdMob1$AdLoaded;
  public final ModuleMethod AdMobInterstitial1$AdLoaded;

  static {
    // Each symbol is passed through readResolve so that the shared instance for that name is
    // stored rather than a private copy.
    try {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      adMobInterstitial1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1$AdLoaded").readResolve();
      adMobInterstitial1DeferredClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      adMobInterstitial1ClassName = new FString("com.google.appinventor.components.runtime.AdMobInterstitial");
      adLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      adMob1AdLoadedSymbol = (SimpleSymbol) new SimpleSymbol("AdMob1$AdLoaded").readResolve();
      adEnabledSymbol = (SimpleSymbol) new SimpleSymbol("AdEnabled").readResolve();
      adMob1DeferredClassName = new FString("com.google.appinventor.components.runtime.AdMob");
      adUnitIdSymbol = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      adMob1ClassName = new FString("com.google.appinventor.components.runtime.AdMob");
      webViewer1DeferredClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      zoomEnabledSymbol = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      homeUrlSymbol = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      webViewer1WidthValue = IntNum.make(-1100);
      webViewer1HeightValue = IntNum.make(-1090);
      webViewer1Symbol = (SimpleSymbol) new SimpleSymbol("WebViewer1").readResolve();
      webViewer1ClassName = new FString("com.google.appinventor.components.runtime.WebViewer");
      label1DeferredClassName = new FString("com.google.appinventor.components.runtime.Label");
      // The colour constants are built from a two-word int array through IntNum.make; the same
      // construction is repeated for the other colour values below.
      int[] label1TextColorWords = new int[2];
      label1TextColorWords[0] = -1;
      label1TextColorValue = IntNum.make(label1TextColorWords);
      textAlignmentSymbol = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      label1WidthValue = IntNum.make(-1075);
      label1HeightValue = IntNum.make(-1010);
      label1FontSizeValue = IntNum.make(30);
      label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
      label2DeferredClassName = new FString("com.google.appinventor.components.runtime.Label");
      label2WidthValue = IntNum.make(-1100);
      label2HeightValue = IntNum.make(-1002);
      label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
      verticalArrangement1DeferredClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement1WidthValue = IntNum.make(-1075);
      verticalArrangement1HeightValue = IntNum.make(-1010);
      verticalArrangement1BackgroundValue = IntNum.make(16777215);
      verticalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      verticalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      label3DeferredClassName = new FString("com.google.appinventor.components.runtime.Label");
      oneValue = IntNum.make(1);
      label3HeightValue = IntNum.make(-1010);
      label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3ClassName = new FString("com.google.appinventor.components.runtime.Label");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      button1ClickSymbol = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      textTypeSymbol = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      openAnotherScreenLocation = PairWithPosition.make(textTypeSymbol, LList.Empty,
          "/tmp/1527437511190_0.4800956688677869-0/youngandroidproject/../src/com/calsanix/example_user/FIFA/timeline.yail",
          282699);
      button1DeferredClassName = new FString("com.google.appinventor.components.runtime.Button");
      int[] button1TextColorWords = new int[2];
      button1TextColorWords[0] = -1;
      button1TextColorValue = IntNum.make(button1TextColorWords);
      textColorSymbol = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      textSymbol = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      imageSymbol = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      button1WidthValue = IntNum.make(-1025);
      button1HeightValue = IntNum.make(-1010);
      fontTypefaceCustomSymbol = (SimpleSymbol) new SimpleSymbol("FontTypefaceCustom").readResolve();
      button1FontSizeValue = IntNum.make(35);
      fontSizeSymbol = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      button1Symbol = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement3DeferredClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement3WidthValue = IntNum.make(-1025);
      horizontalArrangement3HeightValue = IntNum.make(-1025);
      int[] horizontalArrangement3BackgroundWords = new int[2];
      horizontalArrangement3BackgroundWords[0] = -1;
      horizontalArrangement3BackgroundValue = IntNum.make(horizontalArrangement3BackgroundWords);
      horizontalArrangement3Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      horizontalArrangement3ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1DeferredClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1WidthValue = IntNum.make(-1100);
      widthSymbol = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      horizontalArrangement1HeightValue = IntNum.make(-1010);
      heightSymbol = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      int[] horizontalArrangement1BackgroundWords = new int[2];
      horizontalArrangement1BackgroundWords[0] = -1;
      horizontalArrangement1BackgroundValue = IntNum.make(horizontalArrangement1BackgroundWords);
      backgroundColorSymbol = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      alignVerticalValue = IntNum.make(2);
      alignVerticalSymbol = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      alignHorizontalValue = IntNum.make(3);
      alignHorizontalSymbol = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      horizontalArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1ClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      timelineInitializeSymbol = (SimpleSymbol) new SimpleSymbol("timeline$Initialize").readResolve();
      adMobInterstitial1Symbol = (SimpleSymbol) new SimpleSymbol("AdMobInterstitial1").readResolve();
      loadAdSymbol = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      adMob1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob1").readResolve();
      booleanTypeSymbol = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      titleVisibleSymbol = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleSymbol = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      numberTypeSymbol = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      int[] statusBarColorWords = new int[2];
      statusBarColorWords[0] = -16776961;
      statusBarColorValue = IntNum.make(statusBarColorWords);
      statusBarColorSymbol = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
      sizingSymbol = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      appNameSymbol = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      timelineSymbol = (SimpleSymbol) new SimpleSymbol("timeline").readResolve();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Declares the screen. For each piece, the REPL flag chooses between applying it right now
   * through the runtime and queueing it for $define. Declaration order matters: a container must
   * be declared before its children.
   */
  public final void run(CallContext ctx) throws Throwable {
    // REPL-mode results are written here. The no-argument run() swaps in VoidConsumer first, so on
    // that path these results are discarded.
    Consumer result = ctx.consumer;
    // Loads the shared runtime module and runs its body before any runtime function is called. A
    // module that is not a Runnable fails with WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Resets all per-form state, so calling run again starts with empty queues and fresh
    // environments.
    $Stdebug$Mnform$St = Boolean.FALSE;
    form$Mnenvironment = Environment.make(misc.symbol$To$String(timelineSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(timelineSymbol), "-global-vars");
    // The global environment is named from the form symbol plus a suffix: timeline becomes
    // timeline-global-vars.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    timeline = null;
    form$Mnname$Mnsymbol = timelineSymbol;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    Object reloadedRuntimeModule = require.find("com.google.youngandroid.runtime");
    Runnable reloadedRuntimeRunnable;
    try {
      reloadedRuntimeRunnable = (Runnable) reloadedRuntimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, reloadedRuntimeModule);
    }
    reloadedRuntimeRunnable.run();
    // Any value other than Boolean.FALSE counts as true, following Scheme truth. The same test is
    // repeated before every step below.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(timelineSymbol, appNameSymbol, "FiFa_Worldcup", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(timelineSymbol, sizingSymbol, "Responsive", textTypeSymbol);
      runtime.setAndCoerceProperty$Ex(timelineSymbol, statusBarColorSymbol, statusBarColorValue, numberTypeSymbol);
      runtime.setAndCoerceProperty$Ex(timelineSymbol, titleSymbol, "timeline", textTypeSymbol);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(timelineSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol), result);
    } else {
      // Outside the REPL, the form properties are wrapped in a Promise. $define forces it before
      // creating any component, through the after-creation queue.
      addToFormDoAfterCreation(new Promise(formPropertiesThunk));
    }
    // The Initialize handler is bound under its full event name so that lookupHandler("timeline",
    // "Initialize") can find it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(timelineInitializeSymbol, timeline$Initialize);
    } else {
      addToFormEnvironment(timelineInitializeSymbol, timeline$Initialize);
    }
    // Outside the REPL, the pair is only queued; $define registers it with EventDispatcher once
    // the form exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "timeline",
          "Initialize");
    } else {
      addToEvents(timelineSymbol, initializeSymbol);
    }
    // Declares HorizontalArrangement1 inside the form itself, because the container symbol is
    // timelineSymbol, which $define binds to this form.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(timelineSymbol, horizontalArrangement1ClassName, horizontalArrangement1Symbol, horizontalArrangement1Thunk), result);
    } else {
      addToComponents(timelineSymbol, horizontalArrangement1DeferredClassName, horizontalArrangement1Symbol, horizontalArrangement1DeferredThunk);
    }
    HorizontalArrangement3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // HorizontalArrangement3 sits inside HorizontalArrangement1, so it must be declared after
      // it: $define looks the container up in the form environment when it creates each child.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, horizontalArrangement3ClassName, horizontalArrangement3Symbol, horizontalArrangement3Thunk), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, horizontalArrangement3DeferredClassName, horizontalArrangement3Symbol, horizontalArrangement3DeferredThunk);
    }
    Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Button1 sits inside HorizontalArrangement3; its Click handler is bound and its event
      // queued immediately after.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement3Symbol, button1ClassName, button1Symbol, button1Thunk), result);
    } else {
      addToComponents(horizontalArrangement3Symbol, button1DeferredClassName, button1Symbol, button1DeferredThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(button1ClickSymbol, Button1$Click);
    } else {
      addToFormEnvironment(button1ClickSymbol, Button1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
          "Click");
    } else {
      addToEvents(button1Symbol, clickSymbol);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label3 and VerticalArrangement1 are the next children of HorizontalArrangement1, after
      // HorizontalArrangement3 in creation order.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label3ClassName, label3Symbol, label3Thunk), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, label3DeferredClassName, label3Symbol, label3DeferredThunk);
    }
    VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, verticalArrangement1ClassName, verticalArrangement1Symbol, verticalArrangement1Thunk), result);
    } else {
      addToComponents(horizontalArrangement1Symbol, verticalArrangement1DeferredClassName, verticalArrangement1Symbol, verticalArrangement1DeferredThunk);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label2 and Label1 sit inside VerticalArrangement1 and are created in that order.
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, label2ClassName, label2Symbol, label2Thunk), result);
    } else {
      addToComponents(verticalArrangement1Symbol, label2DeferredClassName, label2Symbol, label2DeferredThunk);
    }
    Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Symbol, label1ClassName, label1Symbol, label1Thunk), result);
    } else {
      addToComponents(verticalArrangement1Symbol, label1DeferredClassName, label1Symbol, label1DeferredThunk);
    }
    WebViewer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // WebViewer1 and both ad components are placed directly in the form.
      Values.writeValues(runtime.addComponentWithinRepl(timelineSymbol, webViewer1ClassName, webViewer1Symbol, webViewer1Thunk), result);
    } else {
      addToComponents(timelineSymbol, webViewer1DeferredClassName, webViewer1Symbol, webViewer1DeferredThunk);
    }
    AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(timelineSymbol, adMob1ClassName, adMob1Symbol, adMobThunk), result);
    } else {
      addToComponents(timelineSymbol, adMob1DeferredClassName, adMob1Symbol, adMobDeferredThunk);
    }
    // Each ad component gets an AdLoaded handler bound and its event registered in the same way as
    // Button1's Click.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMob1AdLoadedSymbol, AdMob1$AdLoaded);
    } else {
      addToFormEnvironment(adMob1AdLoadedSymbol, AdMob1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "AdMob1",
          "AdLoaded");
    } else {
      addToEvents(adMob1Symbol, adLoadedSymbol);
    }
    AdMobInterstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(timelineSymbol, adMobInterstitial1ClassName, adMobInterstitial1Symbol, adMobInterstitialThunk), result);
    } else {
      addToComponents(timelineSymbol, adMobInterstitial1DeferredClassName, adMobInterstitial1Symbol, adMobInterstitialDeferredThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(adMobInterstitial1AdLoadedSymbol, AdMobInterstitial1$AdLoaded);
    } else {
      addToFormEnvironment(adMobInterstitial1AdLoadedSymbol, AdMobInterstitial1$AdLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "AdMobInterstitial1", "AdLoaded");
    } else {
      addToEvents(adMobInterstitial1Symbol, adLoadedSymbol);
    }
    // Called last, after every declaration above has been applied or queued.
    runtime.initRuntime();
  }

  /**
   * Sets the form properties. It is reached through formPropertiesThunk (selector 17) on the
   * queued path. Each call passes the target symbol, the property symbol, the value and a type
   * symbol used to coerce the value. The result of the last call is returned.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(timelineSymbol, appNameSymbol, "FiFa_Worldcup", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(timelineSymbol, sizingSymbol, "Responsive", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(timelineSymbol, statusBarColorSymbol, statusBarColorValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(timelineSymbol, titleSymbol, "timeline", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(timelineSymbol, titleVisibleSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * Handler for the form's Initialize event. It sets this form as the current one, then asks both
   * ad components to load. It runs from callInitialize or from event dispatch, after the
   * components exist.
   */
  public Object timeline$Initialize() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(adMob1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
    return runtime.callComponentMethod(adMobInterstitial1Symbol, loadAdSymbol, LList.Empty, LList.Empty);
  }

  /**
   * The plain setter for HorizontalArrangement1, used by addComponentWithinRepl in REPL mode.
   */
  static Object setHorizontalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, alignVerticalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangement1BackgroundValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, horizontalArrangement1WidthValue, numberTypeSymbol);
  }

  /**
   * The Deferred setter holds the same settings and runs in $define's second pass. A change to a
   * component's properties must be made in both setters, or the two modes will differ.
   */
  static Object setHorizontalArrangement1PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignHorizontalSymbol, alignHorizontalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, alignVerticalSymbol, alignVerticalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, backgroundColorSymbol, horizontalArrangement1BackgroundValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, heightSymbol, horizontalArrangement1HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol, widthSymbol, horizontalArrangement1WidthValue, numberTypeSymbol);
  }

  static Object setHorizontalArrangement3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalSymbol, alignHorizontalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignVerticalSymbol, alignVerticalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, backgroundColorSymbol, horizontalArrangement3BackgroundValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, heightSymbol, horizontalArrangement3HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol, horizontalArrangement3WidthValue, numberTypeSymbol);
  }

  static Object setHorizontalArrangement3PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignHorizontalSymbol, alignHorizontalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, alignVerticalSymbol, alignVerticalValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, backgroundColorSymbol, horizontalArrangement3BackgroundValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, heightSymbol, horizontalArrangement3HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol, widthSymbol, horizontalArrangement3WidthValue, numberTypeSymbol);
  }

  /**
   * Button1 uses a custom icon font, so its Text names a glyph rather than showing a literal
   * label. It also has a background image and a text colour.
   */
  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, button1FontSizeValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontTypefaceCustomSymbol, "MaterialIcons-Regular.ttf", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "toolbar.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "backspace", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColorValue, numberTypeSymbol);
  }

  static Object setButton1PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontSizeSymbol, button1FontSizeValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, fontTypefaceCustomSymbol, "MaterialIcons-Regular.ttf", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, heightSymbol, button1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, widthSymbol, button1WidthValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, imageSymbol, "toolbar.png", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(button1Symbol, textSymbol, "backspace", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(button1Symbol, textColorSymbol, button1TextColorValue, numberTypeSymbol);
  }

  /**
   * Click handler. It sets this form as the current one and opens the screen named "home".
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    // The type list openAnotherScreenLocation must have one entry per argument, so it has one
    // entry for the one-element argument list.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("home"), openAnotherScreenLocation,
        "open another screen");
  }

  /**
   * Label3 has a fixed height and a width taken from the shared oneValue constant.
   */
  static Object setLabel3Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, heightSymbol, label3HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, widthSymbol, oneValue, numberTypeSymbol);
  }

  static Object setLabel3PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, heightSymbol, label3HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label3Symbol, widthSymbol, oneValue, numberTypeSymbol);
  }

  /**
   * VerticalArrangement1 has a background colour, a size and the same toolbar image as Button1.
   */
  static Object setVerticalArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangement1BackgroundValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, verticalArrangement1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, verticalArrangement1WidthValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, imageSymbol, "toolbar.png", textTypeSymbol);
  }

  static Object setVerticalArrangement1PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, backgroundColorSymbol, verticalArrangement1BackgroundValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, heightSymbol, verticalArrangement1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, widthSymbol, verticalArrangement1WidthValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(verticalArrangement1Symbol, imageSymbol, "toolbar.png", textTypeSymbol);
  }

  static Object setLabel2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, heightSymbol, label2HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, widthSymbol, label2WidthValue, numberTypeSymbol);
  }

  static Object setLabel2PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Symbol, heightSymbol, label2HeightValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label2Symbol, widthSymbol, label2WidthValue, numberTypeSymbol);
  }

  /**
   * Label1 shows the screen heading in a custom font, with a TextAlignment taken from oneValue and
   * a text colour.
   */
  static Object setLabel1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, label1FontSizeValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontTypefaceCustomSymbol, "batmfa__.ttf", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, label1WidthValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "FiFa Winners", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, oneValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColorValue, numberTypeSymbol);
  }

  static Object setLabel1PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontSizeSymbol, label1FontSizeValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, fontTypefaceCustomSymbol, "batmfa__.ttf", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, heightSymbol, label1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, widthSymbol, label1WidthValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textSymbol, "FiFa Winners", textTypeSymbol);
    runtime.setAndCoerceProperty$Ex(label1Symbol, textAlignmentSymbol, oneValue, numberTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textColorSymbol, label1TextColorValue, numberTypeSymbol);
  }

  /**
   * WebViewer1 is sized and given a home page to load, with zoom turned off.
   */
  static Object setWebViewer1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, webViewer1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, webViewer1WidthValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "http://www.winners.example/winner/", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  static Object setWebViewer1PropertiesDeferred() throws Throwable {
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, heightSymbol, webViewer1HeightValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, widthSymbol, webViewer1WidthValue, numberTypeSymbol);
    runtime.setAndCoerceProperty$Ex(webViewer1Symbol, homeUrlSymbol, "http://www.winners.example/winner/", textTypeSymbol);
    return runtime.setAndCoerceProperty$Ex(webViewer1Symbol, zoomEnabledSymbol, Boolean.FALSE, booleanTypeSymbol);
  }

  /**
   * Sets the unit ID that the banner component uses when LoadAd is called in timeline$Initialize.
   */
  static Object setAdMobProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMob1Symbol, adUnitIdSymbol, "YOUR_ADMOB_BANNER_UNIT_ID", textTypeSymbol);
  }

  static Object setAdMobPropertiesDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMob1Symbol, adUnitIdSymbol, "YOUR_ADMOB_BANNER_UNIT_ID", textTypeSymbol);
  }

  /**
   * Runs when AdMob1 raises AdLoaded and sets AdEnabled to true on that component.
   */
  public Object AdMob1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMob1Symbol, adEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  static Object setAdMobInterstitialProperties() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID", textTypeSymbol);
  }

  static Object setAdMobInterstitialPropertiesDeferred() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adUnitIdSymbol, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID", textTypeSymbol);
  }

  /**
   * Runs when AdMobInterstitial1 raises AdLoaded and sets AdEnabled to true on it.
   */
  public Object AdMobInterstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1Symbol, adEnabledSymbol, Boolean.TRUE, booleanTypeSymbol);
  }

  /**
   * Discards its message. Callers still build the formatted text before calling it.
   */
  public void androidLogForm(Object message) {}

  /**
   * Binds a name in the form environment. run binds handlers here, and $define binds the form and
   * each created component.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Two-argument form used by apply2 selector 3. The one-argument overload further down supplies
   * Boolean.FALSE as the default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    // Falls back to the default when there is no environment yet or the name is unbound.
    return (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
  }

  /**
   * Has no null check, so form$Mnenvironment must already have been created by run.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global variable. $define calls it once per queued variable, with the value its thunk
   * returned.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues a (component . event) pair at the front. $define walks this list without reversing it.
   * The Initialize pair, queued first, is registered last, and AdMobInterstitial1's AdLoaded,
   * queued last, is registered first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor (container, class name, component name, property thunk),
   * which $define reads back with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName,
      Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
        initThunk), components$Mnto$Mncreate);
  }

  /**
   * Queues a (variable thunk) list; the thunk is called later and is not evaluated here.
   */
  public void addToGlobalVars(Object variable, Object valueThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(variable, valueThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or promise, which $define forces in declaration order after the global
   * variables are bound.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null instead of the text "null".
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows a runtime error alert for any thrown object.
   */
  public void processException(Object ex) {
    try {
      // getMessage is looked up by name and applied, so any object with that method works, not
      // only Throwable.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageSymbol));
      // A YailRuntimeError supplies its own error type; any other exception is labelled "Runtime
      // Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Called by the event dispatcher. It returns true only when a handler was found for the
   * component and ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    boolean handled = false;
    // The registered name is turned into a symbol because components are bound in the form
    // environment under symbols.
    SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (isBoundInFormEnvironment(registeredObject)) {
      // Uses an identity check, so an event from a different object bound under the same name is
      // ignored and false is returned, without unregistering.
      if (lookupInFormEnvironment(registeredObject) == componentObject) {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The event arguments become a Scheme list and are applied to the handler. A missing
          // handler comes back as Boolean.FALSE, whose application throws and lands in the catch
          // below.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // A name that is not bound here is unregistered, so later events for that component and
      // event are no longer delegated to this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Builds the full event name from the two names and looks it up. Handlers are bound under names
   * such as Button1$Click, and an unbound name returns Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen. The steps run in this order: declarations, events, global variables,
   * after-creation thunks, component creation, property thunks, and then Initialize.
   */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run, because run calls Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception escaping run is reported, and the rest of $define still runs on whatever
        // was queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      timeline = this;
      // Binding the form under its own symbol is what lets components declared with timelineSymbol
      // as their container find this form as their parent.
      addToFormEnvironment(timelineSymbol, this);
      Pair eventPair;
      // Registers every queued (component . event) pair with the dispatcher. A malformed list
      // fails with WrongType.
      for (Object node = events$Mnto$Mnregister; node != LList.Empty; node = eventPair.getCdr()) {
        try {
          eventPair = (Pair) node;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, node);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // The null-value variable is added last, so after the reverse it is bound last too.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        // Reversing restores declaration order, so a variable's thunk can read variables declared
        // before it.
        LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object node = varValPairs; node != LList.Empty; node = varPair.getCdr()) {
          try {
            varPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object varVal = varPair.getCar();
          Object variable = lists.car.apply1(varVal);
          Object valueThunk = lists.cadr.apply1(varVal);
          Symbol variableSymbol;
          try {
            variableSymbol = (Symbol) variable;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, variable);
          }
          addToGlobalVarEnvironment(variableSymbol, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // Forces the queued promises in order. On the queued path this includes the form-property
        // promise, so form properties are set before any component exists.
        for (Object node = lists.reverse(form$Mndo$Mnafter$Mncreation); node != LList.Empty; node = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          misc.force(thunkPair.getCar());
        }
        // The same ordered descriptor list drives three passes. Every component is created before
        // any property thunk runs, and every property is set before any Initialize call.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object node = componentDescriptors; node != LList.Empty; node = createPair.getCdr()) {
          try {
            createPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object componentInfo = createPair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound. The form is bound above, and earlier descriptors
          // bind parent components, so a child declared before its container fails here.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Creates the component with the container as the constructor argument. For example,
          // (timeline, HorizontalArrangement class name, HorizontalArrangement1, thunk) gives a
          // new HorizontalArrangement whose parent is this form.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the field of the same name, for example
          // HorizontalArrangement1.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the component here makes it available as a container for later descriptors and
          // to dispatchEvent's identity check.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        Pair initPair;
        for (Object node = componentDescriptors; node != LList.Empty; node = initPair.getCdr()) {
          try {
            initPair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object componentInfo = initPair.getCar();
          lists.caddr.apply1(componentInfo);
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // A descriptor whose thunk is Boolean.FALSE has no properties to set, so it is skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object node = componentDescriptors; node != LList.Empty; node = initializePair.getCdr()) {
          try {
            initializePair = (Pair) node;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, node);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          lists.cadddr.apply1(componentInfo);
          // Reads each component back from its field by name and hands it to callInitialize, in
          // declaration order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Concatenates the names of the given symbols into a new symbol.
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    // Each symbol's name is consed onto the front of list, which builds the names in reverse.
    // reverseInPlace restores their order before the strings are joined, so Label and 1 give
    // Label1.
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        // Any element that is not a Symbol fails with WrongType, reported against symbol->string.
        throw new WrongType(e, "symbol->string", 1, car);
      }
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    // The strings are joined by applying string-append to the whole list at once.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Result of nullValueThunk, which $define binds to *the-null-value* in the global variable
   * environment.
   */
  static Object returnNull() {
    return null;
  }

  /**
   * Registers this module with Kawa, then creates the single TimelineFrame that all ModuleMethods
   * of this instance share.
   */
  public timeline() {
    ModuleInfo.register(this);
    TimelineFrame frame = new TimelineFrame();
    // Linked before any ModuleMethod is created, so dispatch through the frame always reaches this
    // instance.
    frame.form = this;
    // Each selector given here must match a case in TimelineFrame's match and apply methods.
    // Changing one without the other breaks the routing.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormSymbol, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentSymbol, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentSymbol, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsSymbol, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsSymbol, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsSymbol, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationSymbol, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, sendErrorSymbol, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventSymbol, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerSymbol, 8194);
    // Anonymous thunks get a null name; only procedures that are called by name from Scheme carry
    // a symbol.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime4459028651151091557.scm:552");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    timeline$Initialize = new ModuleMethod(frame, 18, timelineInitializeSymbol, 0);
    horizontalArrangement1Thunk = new ModuleMethod(frame, 19, null, 0);
    horizontalArrangement1DeferredThunk = new ModuleMethod(frame, 20, null, 0);
    horizontalArrangement3Thunk = new ModuleMethod(frame, 21, null, 0);
    horizontalArrangement3DeferredThunk = new ModuleMethod(frame, 22, null, 0);
    button1Thunk = new ModuleMethod(frame, 23, null, 0);
    button1DeferredThunk = new ModuleMethod(frame, 24, null, 0);
    Button1$Click = new ModuleMethod(frame, 25, button1ClickSymbol, 0);
    label3Thunk = new ModuleMethod(frame, 26, null, 0);
    label3DeferredThunk = new ModuleMethod(frame, 27, null, 0);
    verticalArrangement1Thunk = new ModuleMethod(frame, 28, null, 0);
    verticalArrangement1DeferredThunk = new ModuleMethod(frame, 29, null, 0);
    label2Thunk = new ModuleMethod(frame, 30, null, 0);
    label2DeferredThunk = new ModuleMethod(frame, 31, null, 0);
    label1Thunk = new ModuleMethod(frame, 32, null, 0);
    label1DeferredThunk = new ModuleMethod(frame, 33, null, 0);
    webViewer1Thunk = new ModuleMethod(frame, 34, null, 0);
    webViewer1DeferredThunk = new ModuleMethod(frame, 35, null, 0);
    adMobThunk = new ModuleMethod(frame, 36, null, 0);
    adMobDeferredThunk = new ModuleMethod(frame, 37, null, 0);
    AdMob1$AdLoaded = new ModuleMethod(frame, 38, adMob1AdLoadedSymbol, 0);
    adMobInterstitialThunk = new ModuleMethod(frame, 39, null, 0);
    adMobInterstitialDeferredThunk = new ModuleMethod(frame, 40, null, 0);
    AdMobInterstitial1$AdLoaded = new ModuleMethod(frame, 41, adMobInterstitial1AdLoadedSymbol, 0);
  }

  /**
   * Returns Boolean.FALSE for unbound names. dispatchEvent's identity check then fails, and
   * lookupHandler hands back a value that cannot be applied.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * The Runnable entry point. It runs run(ctx) with output discarded, then lets runCleanup restore
   * the caller's consumer and deal with any failure.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer savedConsumer = ctx.consumer;
    // Swapping the consumer discards the values that the REPL branches write, while the saved
    // consumer is kept for cleanup.
    ctx.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(ctx);
      failure = null;
    } catch (Throwable caught) {
      failure = caught;
    }
    // Cleanup runs whether or not run(ctx) threw, because the failure is only caught and recorded
    // above.
    ModuleBody.runCleanup(ctx, failure, savedConsumer);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
    throw (T) thrown;
  }
}
