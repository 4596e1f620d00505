# Stand-in for the CM server and Solr: GET serves stubs/, POST writes the body to the file its path names.
import os, sys
from http.server import HTTPServer, SimpleHTTPRequestHandler

class Stub(SimpleHTTPRequestHandler):
    def do_POST(self):
        body = self.rfile.read(int(self.headers['Content-Length']))
        open(self.translate_path(self.path), 'wb').write(body)
        self.send_response(200)
        self.end_headers()

os.chdir(sys.path[0])
HTTPServer(('localhost', int(sys.argv[1])), Stub).serve_forever()
