/*
 * Builds the controller that the entity system framework uses for an evaluation command.
 */
package com.galravan.android.subsystem.evaluation.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Evaluation;

public class EvaluationDispatcher extends AbstractEntitySystem<Evaluation> {

    @Override
    protected Controller newController(Command command) {
    	Controller con;
        // Both branches create an EvaluationDetailExtController, so every command gets that
        // controller whatever its who and what values.
        if (command.getWho() == 104 && command.getWhat() == EvaluationWhat.DETAIL) {
        	con = new EvaluationDetailExtController();
        }else{
        	con = new EvaluationDetailExtController();
        }
        
        return con;
    }
    
   
}
