// Stand-in for the application server's metamodel API, which is not part of this project.
package com.trifork.eas.api.metamodel;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps the class path entries in the order given; each element it creates keeps every value
 * set on it, answering getX or isX with what setX stored.
 */
public class MetaModelFactory {
   List classPath = new ArrayList();

   public void expandClassPath(String entry) {
      this.classPath.add(entry);
   }

   public List getClassPath() {
      return this.classPath;
   }

   public WebApplication createWebApplication() {
      return (WebApplication)this.create(WebApplication.class);
   }

   public ServletComponent createServletComponent() {
      return (ServletComponent)this.create(ServletComponent.class);
   }

   public ServletMapping createServletMapping() {
      return (ServletMapping)this.create(ServletMapping.class);
   }

   Object create(Class type) {
      return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new Element());
   }

   static class Element implements InvocationHandler {
      HashMap values = new HashMap();

      public Object invoke(Object proxy, Method method, Object[] args) {
         String name = method.getName();
         if (name.startsWith("set")) {
            this.values.put(name.substring(3), args[0]);
            return null;
         }
         return this.values.get(name.substring(name.startsWith("is") ? 2 : 3));
      }
   }
}
