/*
 * Routes Kawa procedure calls on the screen's ModuleMethod objects to real Java methods, using the
 * selector number that each ModuleMethod was given in the timeline constructor. The matchN methods
 * run first: they check argument types, store the arguments in the CallContext and accept or
 * reject the call. The applyN methods then cast the arguments back and call either a static
 * property setter of timeline or an instance method of the form held in the form field. Selectors
 * 15 to 41 take no arguments, the others take one, two or four, and any unknown selector goes to
 * the ModuleBody superclass.
 */
package com.calsanix.shuvoshariare.FIFA;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance of this class is created per timeline form and shared by every ModuleMethod of that
 * form, so the selector is the only thing that tells the calls apart.
 */
public class TimelineFrame extends ModuleBody {
    /**
     * The screen whose instance methods are called. The timeline constructor sets it right after
     * creating this frame, and it must be set before any instance-method selector is dispatched.
     */
    timeline form;

    /**
     * Runs the zero-argument procedures. These are the null-value thunk, $define, the
     * per-component property thunks and the three event handlers. Void Java methods return
     * Values.empty so the Scheme caller still receives a value.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Body of the thunk whose result is bound to *the-null-value* during $define.
            case 15:
                return timeline.returnNull();
            // $define builds the whole screen. It returns void, so the Scheme side is given
            // Values.empty instead.
            case 16:
                this.form.$define();
                // From here, selectors come in pairs per component: the odd or first one is handed
                // to addComponentWithinRepl in REPL mode, and the second (Deferred) one is queued
                // by addToComponents and run later by $define.
                return Values.empty;
            case 17:
                return timeline.setFormProperties();
            case 18:
                // Handlers such as this one are instance methods, so they go through the form
                // field; the property setters are static and are called on the class.
                return this.form.timeline$Initialize();
            case 19:
                return timeline.setHorizontalArrangement1Properties();
            case 20:
                return timeline.setHorizontalArrangement1PropertiesDeferred();
            case 21:
                return timeline.setHorizontalArrangement3Properties();
            case 22:
                return timeline.setHorizontalArrangement3PropertiesDeferred();
            case 23:
                return timeline.setButton1Properties();
            case 24:
                return timeline.setButton1PropertiesDeferred();
            case 25:
                return this.form.Button1$Click();
            case 26:
                return timeline.setLabel3Properties();
            case 27:
                return timeline.setLabel3PropertiesDeferred();
            case 28:
                return timeline.setVerticalArrangement1Properties();
            case 29:
                return timeline.setVerticalArrangement1PropertiesDeferred();
            case 30:
                return timeline.setLabel2Properties();
            case 31:
                return timeline.setLabel2PropertiesDeferred();
            case 32:
                return timeline.setLabel1Properties();
            case 33:
                return timeline.setLabel1PropertiesDeferred();
            case 34:
                return timeline.setWebViewer1Properties();
            case 35:
                return timeline.setWebViewer1PropertiesDeferred();
            case 36:
                return timeline.setAdMobProperties();
            case 37:
                return timeline.setAdMobPropertiesDeferred();
            case 38:
                return this.form.AdMob1$AdLoaded();
            case 39:
                return timeline.setAdMobInterstitialProperties();
            case 40:
                return timeline.setAdMobInterstitialPropertiesDeferred();
            case 41:
                return this.form.AdMobInterstitial1$AdLoaded();
            // Selectors not listed here were not assigned by this screen's constructor, so the
            // superclass handles or rejects them.
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Runs the one-argument procedures. Selector 3 here is lookup-in-form-environment without a
     * default, which falls back to Boolean.FALSE through the one-argument overload.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(obj);
                return Values.empty;
            case 3: {
                Symbol symbol;
                try {
                    // A failed cast is turned into WrongType, which names the Scheme procedure and
                    // argument position 1 so the error shows where the bad value came from.
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.form.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed into the shared Boolean constants, because Scheme
                // callers test against Boolean.FALSE by identity.
                return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            // Selectors 10, 11 and 12 return void in Java, so each one hands back Values.empty.
            case 10:
                this.form.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 11:
                this.form.sendError(obj);
                return Values.empty;
            case 12:
                this.form.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    /**
     * Runs the two-argument procedures. Only the first argument of the environment operations is
     * cast to Symbol; the second is passed through as any object.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                this.form.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            // Selector 3 appears in both apply1 and apply2. The number of arguments chooses
            // between the default-less lookup and this one, which has an explicit default value.
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return this.form.lookupInFormEnvironment(symbol, obj2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                this.form.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 7:
                this.form.addToEvents(obj, obj2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(obj, obj2);
                return Values.empty;
            // Handler lookup takes names as plain objects and converts them to strings inside
            // lookupHandler.
            case 14:
                return this.form.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    /**
     * Runs the four-argument procedures: component registration (8) and event dispatch (13).
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4) throws Throwable {
        switch (moduleMethod.selector) {
            // The component descriptor is stored without any type checks; the types are checked
            // later, when $define casts the container and name to Symbol.
            case 8:
                this.form.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            // Each argument is cast to the parameter type of Form.dispatchEvent in order, and a
            // failure reports its position from 1 to 4. The boolean result is boxed the same way
            // as selector 5.
            case 13: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    /**
     * Accepts every zero-argument selector without checks. It records the procedure and sets pc to
     * the number of stored arguments. That count is 0 here and 1, 2 or 4 in the other match
     * methods, and the matching applyN relies on it. Returning 0 means the call matched.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Stores the single argument for apply1. Only the selectors whose Java method needs a Symbol
     * check the argument's type; the rest accept any object.
     */
    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // The Symbol check is done here so that apply1's cast cannot fail for calls that went
            // through matching first. A non-Symbol is rejected with the code for argument one.
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // These targets take Object, so nothing is checked before the value is stored.
            case 10:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // Any object is accepted: processException reads its message dynamically.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    /**
     * Stores both arguments for apply2. Selectors 2, 3 and 6 check only the first argument,
     * matching the single cast done in apply2 for those cases.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            // Events, global vars and handler lookup take untyped arguments, so they are accepted
            // as they are.
            case 7:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    /**
     * Stores four arguments for apply4; only dispatchEvent checks their types.
     */
    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4, CallContext callContext) {
        switch (moduleMethod.selector) {
            // Component registration accepts any four values, the same as apply4.
            case 8:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                // These checks test each argument against the cast in apply4 at the same position.
                // The rejection codes -786431 to -786428 correspond to argument positions one to four.
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }
}
