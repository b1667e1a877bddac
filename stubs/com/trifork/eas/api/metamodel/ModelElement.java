// Stand-in for the application server's metamodel API, which is not part of this project.
package com.trifork.eas.api.metamodel;

public interface ModelElement {
   void setName(String name);
   String getName();
   void setDescription(String description);
   void setOwner(Namespace owner);
   Namespace getOwner();
}
