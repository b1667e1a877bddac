// Stand-in for the application server's metamodel API, which is not part of this project.
package com.trifork.eas.api.metamodel;

import java.util.Map;

public interface ServletComponent extends Namespace {
   void setClassname(String classname);
   String getClassname();
   void setInitParameters(Map parameters);
   void setJ2EEContainer(Object container);
   void setLoadOnStartup(boolean loadOnStartup);
   boolean isLoadOnStartup();
   void setRunAsIdentity(String identity);
   void setSecurityRoleMap(Map roles);
   void setStartupSeq(int seq);
}
