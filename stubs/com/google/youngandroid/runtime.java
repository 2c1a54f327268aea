// Stand-in for App Inventor's YAIL runtime module com.google.youngandroid.runtime (no registry
// serves it): the procedures that a screen's module code calls to set properties, call component
// methods and switch screens, against the current form.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  public static final runtime $instance = new runtime();
  /** True while the companion (REPL) runs code, which then applies to the current form at once. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  /** The form that component names are looked up in. */
  public static Object $Stthis$Mnform$St;
  /** (open-another-screen name) starts the screen of that name. */
  public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 1, "open-another-screen", 4097);

  private runtime() {
    ModuleInfo.register(this);
  }

  /** The module's definitions are Java statics, so running its body again keeps their values. */
  @Override
  public void run() {}

  @Override
  public int match1(ModuleMethod method, Object screenName, CallContext ctx) {
    return method == open$Mnanother$Mnscreen ? 0 : super.match1(method, screenName, ctx);
  }

  @Override
  public Object apply1(ModuleMethod method, Object screenName) {
    ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
    return null;
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  /** Sets the named component's property, the value coerced by type (text, number or boolean). */
  public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value, Object type)
      throws Throwable {
    Object component = lookupInCurrentForm(componentName);
    for (Method setter : component.getClass().getMethods()) {
      if (setter.getName().equals(propertyName.toString()) && setter.getParameterCount() == 1) {
        return invoke(setter, component, coerce(value, type.toString(), setter.getParameterTypes()[0]));
      }
    }
    throw new YailRuntimeError("Component " + componentName + " has no property " + propertyName, "Invalid property");
  }

  /** Calls the named component's method with the list of args. */
  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
      throws Throwable {
    Object component = lookupInCurrentForm(componentName);
    return callMethod(component, methodName, args);
  }

  /** Applies the primitive to the list of args. */
  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
    return Scheme.apply.apply2(primitive, args);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    formCall("addToFormEnvironment", name, value);
  }

  /** The companion's way to add a component: made in its container at once, bound, then its properties set. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk)
      throws Throwable {
    Object component = Invoke.make.apply2(type, lookupInCurrentForm(containerName));
    addToCurrentFormEnvironment((Symbol) componentName, component);
    return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
  }

  private static Object lookupInCurrentForm(Object name) throws Throwable {
    return formCall("lookupInFormEnvironment", name);
  }

  private static Object formCall(String method, Object... args) throws Throwable {
    return callMethod($Stthis$Mnform$St, method, LList.makeList(args, 0));
  }

  /** Calls the object's public method of that name with the list of args. */
  private static Object callMethod(Object target, Object method, Object args) throws Throwable {
    return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(target, method), args);
  }

  private static Object coerce(Object value, String type, Class<?> parameterType) {
    if (type.equals("text")) {
      return value.toString();
    }
    if (type.equals("number") && value instanceof Number) {
      Number number = (Number) value;
      return parameterType == float.class ? (Object) number.floatValue() : (Object) number.intValue();
    }
    if (type.equals("boolean") && value instanceof Boolean) {
      return value;
    }
    throw new YailRuntimeError("Property setter was expecting a " + type + ", not " + value, "Bad property value");
  }

  private static Object invoke(Method method, Object target, Object arg) throws Throwable {
    try {
      return method.invoke(target, arg);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
