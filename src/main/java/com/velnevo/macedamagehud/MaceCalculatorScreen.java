package com.velnevo.macedamagehud;

import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;

/**
 * The settings screen: one button shows the swap weapon in use and steps through SwapWeapon.VALUES
 * (after the last comes the first), saving each choice at once; Done returns to the parent.
 */
public final class MaceCalculatorScreen extends class_437 {
    private final class_437 parent;
    private final FrostsMaceCalculatorConfig config;

    public MaceCalculatorScreen(class_437 parent, FrostsMaceCalculatorConfig config) {
        super(class_2561.method_43470("Mace Calculator"));
        this.parent = parent;
        this.config = config;
    }

    @Override
    protected void method_25426() {
        int x = this.field_22789 / 2 - 100;
        this.method_37063(class_4185.method_46430(weaponLabel(), button -> {
            int next = (SwapWeapon.VALUES.indexOf(config.attributeSwapWeapon()) + 1) % SwapWeapon.VALUES.size();
            config.setAttributeSwapWeapon(SwapWeapon.VALUES.get(next));
            button.method_25355(weaponLabel());
        }).method_46434(x, this.field_22790 / 2 - 24, 200, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_5244.field_24334, button -> this.method_25419())
                .method_46434(x, this.field_22790 - 52, 200, 20).method_46431());
    }

    @Override
    public void method_25419() {
        this.field_22787.method_1507(parent);
    }

    private class_2561 weaponLabel() {
        return class_2561.method_43470("Swap weapon: " + config.attributeSwapWeapon().id());
    }
}
