/*
 * Holds one Condition per InfoCategory field and turns them into three strings: an AND-joined
 * condition clause, a comma-joined order list and an AND-joined parameter list. Every builder
 * walks the fields in one fixed order (id, parent, type, name, alias, icon, description, leaf,
 * disabled) and passes the prefix to each Condition. Callers configure Conditions through the
 * getters first, then call the builders; each builder returns null when nothing applies, not an
 * empty string.
 */
package com.galravan.common.client.subsystem.infocategory.filter;

import com.galravan.common.client.core.AbstractFilter;
import com.galravan.common.client.core.Condition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import web.application.entity.InfoCategory;

public class InfoCategoryGenericFilter extends AbstractFilter implements InfoCategoryFilter {

    /**
     * The string given to each Condition is its name in built clauses; parent is the only
     * entity-valued field and is handled separately in buildConditions.
     */
    protected Condition<Long> id = new Condition<Long>("id");

    protected Condition<InfoCategory> parent = new Condition<InfoCategory>("parent");

    protected Condition<Integer> type = new Condition<Integer>("type");

    protected Condition<String> name = new Condition<String>("name");

    protected Condition<String> alias = new Condition<String>("alias");

    protected Condition<String> icon = new Condition<String>("icon");

    protected Condition<String> description = new Condition<String>("description");

    protected Condition<Boolean> leaf = new Condition<Boolean>("leaf");

    protected Condition<Boolean> disabled = new Condition<Boolean>("disabled");

    public InfoCategoryGenericFilter() {
    }


    /**
     * Each accepted condition adds " AND " plus its clause, and the first four characters are cut
     * at the end; for example, with only id accepted as clause c, the builder holds " AND c" and
     * substring(4) yields " c", so one leading space remains.
     */
    @Override
    public String buildConditions(String prefix) {
        StringBuilder str = new StringBuilder();
        if (isAvailable(this.id)) {
            str.append(" AND ").append(this.id.buildCondition(prefix));
        }
        // Parent holds an entity, so buildCondition is not used: the clause is the condition name
        // plus ".id", the operator text and the parent's id written in directly. Because
        // getValue() is dereferenced, an accepted parent condition needs a non-null value.
        if (isAvailable(this.parent)) {
            str.append(" AND ").append(this.parent.getConditionName(prefix)).append(".id").append(this.parent.operatorToString()).append(this.parent.getValue().getId());
        }
        if (isAvailable(this.type)) {
            str.append(" AND ").append(this.type.buildCondition(prefix));
        }
        if (isAvailable(this.name)) {
            str.append(" AND ").append(this.name.buildCondition(prefix));
        }
        if (isAvailable(this.alias)) {
            str.append(" AND ").append(this.alias.buildCondition(prefix));
        }
        if (isAvailable(this.icon)) {
            str.append(" AND ").append(this.icon.buildCondition(prefix));
        }
        if (isAvailable(this.description)) {
            str.append(" AND ").append(this.description.buildCondition(prefix));
        }
        if (isAvailable(this.leaf)) {
            str.append(" AND ").append(this.leaf.buildCondition(prefix));
        }
        if (isAvailable(this.disabled)) {
            str.append(" AND ").append(this.disabled.buildCondition(prefix));
        }
        // A length above five means at least one clause with non-empty text; an empty builder, or
        // a single clause whose own text is empty (length exactly five), returns null.
        return str.length() > 5 ? str.substring(4) : null;
    }

    /**
     * Only a non-zero order decides inclusion here, and isAvailable is not consulted, so a field
     * can be sorted on without being filtered on.
     */
    @Override
    public String buildOrders(String prefix) {
        List<Condition<?>> conds = new ArrayList<Condition<?>>();
        if (this.id.getOrder() != 0) {
            conds.add(this.id);
        }
        if (this.parent.getOrder() != 0) {
            conds.add(this.parent);
        }
        if (this.type.getOrder() != 0) {
            conds.add(this.type);
        }
        if (this.name.getOrder() != 0) {
            conds.add(this.name);
        }
        if (this.alias.getOrder() != 0) {
            conds.add(this.alias);
        }
        if (this.icon.getOrder() != 0) {
            conds.add(this.icon);
        }
        if (this.description.getOrder() != 0) {
            conds.add(this.description);
        }
        if (this.leaf.getOrder() != 0) {
            conds.add(this.leaf);
        }
        if (this.disabled.getOrder() != 0) {
            conds.add(this.disabled);
        }
        int size = conds.size();
        if (size <= 0) {
            return null;
        }
        // Collections.sort is stable, so conditions the comparator ranks equal keep the field
        // order above.
        Collections.sort(conds, newComparator());
        // The result starts with a space, joins entries with commas and ends with a space; for two
        // entries A and B it is " A,B ".
        StringBuilder str = new StringBuilder(" ");
        for (int i = 0; i < size; i++) {
            str.append(conds.get(i).buildOrder(prefix));
            if (i < size - 1) {
                str.append(",");
            } else {
                str.append(" ");
            }
        }
        return str.toString();
    }

    /**
     * Checks the same fields in the same order as buildConditions, but every condition, parent
     * included, goes through buildParameter; the substring(4) and null rules are the same.
     */
    @Override
    public String buildParameters(String prefix) {
        StringBuilder str = new StringBuilder();
        if (isAvailable(this.id)) {
            str.append(" AND ").append(this.id.buildParameter(prefix));
        }
        if (isAvailable(this.parent)) {
            str.append(" AND ").append(this.parent.buildParameter(prefix));
        }
        if (isAvailable(this.type)) {
            str.append(" AND ").append(this.type.buildParameter(prefix));
        }
        if (isAvailable(this.name)) {
            str.append(" AND ").append(this.name.buildParameter(prefix));
        }
        if (isAvailable(this.alias)) {
            str.append(" AND ").append(this.alias.buildParameter(prefix));
        }
        if (isAvailable(this.icon)) {
            str.append(" AND ").append(this.icon.buildParameter(prefix));
        }
        if (isAvailable(this.description)) {
            str.append(" AND ").append(this.description.buildParameter(prefix));
        }
        if (isAvailable(this.leaf)) {
            str.append(" AND ").append(this.leaf.buildParameter(prefix));
        }
        if (isAvailable(this.disabled)) {
            str.append(" AND ").append(this.disabled.buildParameter(prefix));
        }
        return str.length() > 5 ? str.substring(4) : null;
    }

    @Override
    public Condition<String> getAlias() {
        return alias;
    }

    /**
     * Builds a new list on each call holding all nine conditions in builder order; changing the
     * list leaves the filter alone, while configuring its elements changes the filter.
     */
    @Override
    public List<Condition<?>> getCoditions() {
        List<Condition<?>> cond = new ArrayList<Condition<?>>();
        cond.add(this.id);
        cond.add(this.parent);
        cond.add(this.type);
        cond.add(this.name);
        cond.add(this.alias);
        cond.add(this.icon);
        cond.add(this.description);
        cond.add(this.leaf);
        cond.add(this.disabled);
        return cond;
    }

    @Override
    public Condition<String> getDescription() {
        return description;
    }

    @Override
    public Condition<Boolean> getDisabled() {
        return disabled;
    }

    @Override
    public Condition<String> getIcon() {
        return icon;
    }

    @Override
    public Condition<Long> getId() {
        return id;
    }

    @Override
    public Condition<Boolean> getLeaf() {
        return leaf;
    }

    @Override
    public Condition<String> getName() {
        return name;
    }

    @Override
    public Condition<InfoCategory> getParent() {
        return parent;
    }

    @Override
    public Condition<Integer> getType() {
        return type;
    }

}
