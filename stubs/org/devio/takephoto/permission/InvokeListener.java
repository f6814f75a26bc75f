// Stand-in for TakePhoto's InvokeListener (org.devio.takephoto, not served by any registry): asked
// before each pick call whether the permissions it needs are there.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
