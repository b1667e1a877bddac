// Stand-in for the application server's metamodel API, which is not part of this project.
package com.trifork.eas.api.metamodel;

public interface ServletMapping extends ModelElement {
   void setURLPattern(String pattern);
   String getURLPattern();
}
