package com.bratavio.epp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class QhEppOfflineActivationToolApplication {

    // Application entry point for the offline activation command-line tool.
    public static void main(String[] args) {
        SpringApplication.run(QhEppOfflineActivationToolApplication.class, args);
    }

}
