// Stand-in entity of the MKMP backend SDK (galbedex.lib).
package galbedex.lib.entity;

public class PermissionItem {
    private final String permission, name, purpose;

    public PermissionItem(String permission, String name, String purpose) {
        this.permission = permission;
        this.name = name;
        this.purpose = purpose;
    }

    public String getPermission() {
        return permission;
    }

    public String getName() {
        return name;
    }

    public String getPurpose() {
        return purpose;
    }
}
