/*
 * Routes calls on the ModuleMethods built in the videos constructor to the videos form, keyed by
 * each method's selector number. For N arguments, a matchN method runs first: for a known selector
 * it stores the arguments in the CallContext and returns 0, and for a wrong argument type it
 * returns a nonzero code. The matching applyN then casts the arguments and calls the form method.
 * Selectors 15 to 41 take no arguments, 1, 3, 5, 10, 11 and 12 take one, 2, 3, 6, 7, 9 and 14 take
 * two, and 8 and 13 take four. Any other selector falls through to ModuleBody.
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
 * One instance is created per videos form, in that form's constructor, and every ModuleMethod of
 * the form shares it.
 */
public class videosFrame extends ModuleBody
{
    /**
     * Must be set before any instance selector is applied. The static property setters reached
     * through apply0 do not read it.
     */
    videos form;
    
    /**
     * Accepts every zero-argument selector from 15 to 41 without checks. It records the method in
     * proc and sets pc to 0; match1, match2 and match4 likewise set pc to 1, 2 and 4.
     */
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 26: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 27: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 28: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 29: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 30: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 31: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 32: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 33: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 34: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 35: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 36: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 37: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 38: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 39: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 40: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 41: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                // An unknown selector for zero arguments is left to ModuleBody, which decides the
                // result code.
                return super.match0(moduleMethod, callContext);
            }
        }
    }
    
    /**
     * Most selectors from 19 to 40 call static property setters on the class. Selectors 18, 25, 38
     * and 41 call event handlers on the form, 16 runs $define, 17 sets the form properties and 15
     * yields null.
     */
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                return videos.nullValue();
            }
            case 19: {
                return videos.setHorizontalArrangement1PropertiesRepl();
            }
            case 20: {
                return videos.setHorizontalArrangement1Properties();
            }
            case 21: {
                return videos.setHorizontalArrangement2PropertiesRepl();
            }
            case 22: {
                return videos.setHorizontalArrangement2Properties();
            }
            case 23: {
                return videos.setButton1PropertiesRepl();
            }
            case 24: {
                return videos.setButton1Properties();
            }
            case 26: {
                return videos.setLabel3PropertiesRepl();
            }
            case 27: {
                return videos.setLabel3Properties();
            }
            case 28: {
                return videos.setVerticalArrangement1PropertiesRepl();
            }
            case 29: {
                return videos.setVerticalArrangement1Properties();
            }
            case 30: {
                return videos.setLabel1PropertiesRepl();
            }
            case 31: {
                return videos.setLabel1Properties();
            }
            case 32: {
                return videos.setLabel2PropertiesRepl();
            }
            case 33: {
                return videos.setLabel2Properties();
            }
            case 34: {
                return videos.setWebViewer1PropertiesRepl();
            }
            case 35: {
                return videos.setWebViewer1Properties();
            }
            case 36: {
                return videos.setAdMob1PropertiesRepl();
            }
            case 37: {
                return videos.setAdMob1Properties();
            }
            case 38: {
                return this.form.adMob1AdLoaded();
            }
            case 39: {
                return videos.setAdMobInterstitial1PropertiesRepl();
            }
            case 40: {
                return videos.setAdMobInterstitial1Properties();
            }
            case 41: {
                return this.form.adMobInterstitial1AdLoaded();
            }
            case 16: {
                // $define returns nothing, so Values.empty is returned as the Scheme result.
                this.form.$define();
                return Values.empty;
            }
            case 17: {
                return videos.setFormProperties();
            }
            case 18: {
                return this.form.videosInitializeMenu();
            }
            case 25: {
                return this.form.button1Click();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    /**
     * Selectors 5 and 3 require a Symbol. A failed check returns a nonzero code instead of storing
     * the argument, so the call is refused before apply1 runs.
     */
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            // Selectors 1, 10, 11 and 12 accept any object, null included, with no type check.
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 5: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 3: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 10: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }
    
    /**
     * Selectors 9, 14 and 7 accept any pair of objects. Selectors 6, 3 and 2 need a Symbol as the
     * first argument and return the same nonzero code as match1 when it is not one. Selector 3
     * appears here and in match1 because the lookup may be called with or without a default.
     */
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 14: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 3: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            case 2: {
                if (o instanceof Symbol) {
                    callContext.value1 = o;
                    callContext.value2 = o2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
    }
    
    /**
     * Casts are wrapped so that a wrong type becomes a WrongType naming the procedure and the
     * argument position.
     */
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.form.androidLogForm(o);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                // The boolean result is boxed as Boolean.TRUE or Boolean.FALSE for Scheme callers.
                return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                }
                // With one argument, the overload that defaults to Boolean.FALSE is called.
                return this.form.lookupInFormEnvironment(symbol);
            }
            case 10: {
                this.form.addToFormDoAfterCreation(o);
                return Values.empty;
            }
            case 11: {
                this.form.sendError(o);
                return Values.empty;
            }
            case 12: {
                this.form.processException(o);
                return Values.empty;
            }
            default: {
                return super.apply1(moduleMethod, o);
            }
        }
    }
    
    /**
     * Only selectors 6 and 3 wrap their cast in WrongType. Selector 2 casts directly after the
     * Symbol check in match2.
     */
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                // This cast has no WrongType handler, so a non-Symbol reaching it raises
                // ClassCastException directly; match2 refuses such a call first.
                this.form.addToFormEnvironment((Symbol)o, o2);
                return Values.empty;
            }
            case 9: {
                this.form.addToGlobalVars(o, o2);
                return Values.empty;
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                }
                this.form.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            case 7: {
                this.form.addToEvents(o, o2);
                return Values.empty;
            }
            case 14: {
                // Returns the handler bound under the full event name, or Boolean.FALSE when none
                // is bound.
                return this.form.lookupHandler(o, o2);
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "lookup-in-form-environment", 1, o);
                }
                // With two arguments, the caller's default is returned when the name is unbound.
                return this.form.lookupInFormEnvironment(symbol, o2);
            }
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
        }
    }
    
    /**
     * Selector 8 takes any four objects. Selector 13 checks dispatchEvent's argument types one at
     * a time and stores each value only after it passes.
     */
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                if (!(o instanceof Component)) {
                    // The four failure codes differ only in their last digit, one per argument
                    // position. The returned code therefore shows which argument of dispatchEvent
                    // had the wrong type.
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
    }
    
    /**
     * For selector 13, each cast failure becomes a WrongType carrying positions 1 to 4, matching
     * the checks in match4.
     */
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            case 13: {
                Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "dispatchEvent", 1, o);
                }
                String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException ex2) {
                    throw new WrongType(ex2, "dispatchEvent", 2, o2);
                }
                String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException ex3) {
                    throw new WrongType(ex3, "dispatchEvent", 3, o3);
                }
                Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException ex4) {
                    throw new WrongType(ex4, "dispatchEvent", 4, o4);
                }
                // The boolean result of dispatchEvent is boxed as Boolean.TRUE or Boolean.FALSE.
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 8: {
                // Only queues the descriptor. The component is created later, in $define's first
                // pass.
                this.form.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
        }
    }
}
